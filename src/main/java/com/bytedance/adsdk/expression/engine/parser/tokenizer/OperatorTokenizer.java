/*
 * Tokenizer step that turns an operator at position _p into an OperatorNode, pushes it onto the
 * deque and returns the position just after it. When the character cannot start an operator, it
 * defers to the next tokenizer instead.
 */
package com.bytedance.adsdk.expression.engine.parser.tokenizer;

import com.bytedance.adsdk.expression.engine.node.ExpressionNode;
import com.bytedance.adsdk.expression.engine.node.impl.OperatorNode;
import com.bytedance.adsdk.expression.engine.parser.Tokenizer;
import com.bytedance.adsdk.expression.engine.type.OperatorType;

import java.util.Deque;

/**
 * 负责生成运算符表达式元素，或调用下一个生产者生产表达式元素
 */
public final class OperatorTokenizer extends AbstractTokenizer {


	@Override
	public final int parseOperator(String _sub, int _p, Deque<ExpressionNode> _deque,
								   Tokenizer _nextProducer) {
		char _c = AbstractTokenizer.charAt(_p,_sub);
		if('+' == _c || '-' == _c || '*' == _c || '/' == _c
				|| '%' == _c || '=' == _c || '>' == _c || '<' == _c || '!' == _c
				|| '&' == _c
				|| '|' == _c
				|| '?' == _c
				|| ':' == _c
		){
			// Two-character symbols are tried first. So when OperatorType knows ">=", "a>=b" at
			// position 1 becomes one node and returns 3, rather than ">" followed by "=".
			char[] chars = new char[2];
			chars[0] =AbstractTokenizer.charAt(_p,_sub);
			chars[1] = AbstractTokenizer.charAt(++_p,_sub);
			String twoStr = new String(chars);
			if (OperatorType.fromSymbol(twoStr)!=null) {
				OperatorType _op =OperatorType.fromSymbol(twoStr);
				_deque.push(new OperatorNode(_op));
				return ++_p;
			}else{
				char[] oneChars = new char[1];
				// Steps _p back to the operator's own index, so "a>b" at 1 yields ">" and returns
				// 2.
				oneChars[0] = AbstractTokenizer.charAt(--_p,_sub);
				String oneStr = new String(oneChars);
				if (OperatorType.fromSymbol(oneStr)!=null) {
					OperatorType _op =OperatorType.fromSymbol(oneStr);
					_deque.push(new OperatorNode(_op));
					return ++_p;
				}else{
					throw new IllegalArgumentException("Unrecognized:"+oneStr+"examine:"+_sub.substring(0, _p));
				}
			}
		}
		return _nextProducer.tokenize(_sub, _p, _deque);
	}
}
