// Stand-in for the expression engine's operators of the Pangle (ByteDance) ad SDK: the operators its nodes name, looked up by symbol.
package com.bytedance.adsdk.expression.engine.type;

public enum OperatorType implements NodeType {
    PLUS("+"), MINUS("-"), MULTI("*"), DIVISION("/"), MOD("%");
    private final String symbol;
    OperatorType(String symbol) { this.symbol = symbol; }
    public static OperatorType fromSymbol(String symbol) {
        for (OperatorType type : values()) {
            if (type.symbol.equals(symbol)) return type;
        }
        return null;
    }
}
