/*
 * Checks expression tree nodes evaluated against a context map whose "default_key" entry holds the
 * JSON that variables resolve in, along with the static comparison helpers. over() sets a binary
 * node's two operands and returns the node, so each tree is built in one expression.
 */
package com.bytedance.adsdk.ouw.vt.expression

import com.bytedance.adsdk.expression.engine.node.ExpressionNode
import com.bytedance.adsdk.expression.engine.operation.compare.Equal
import com.bytedance.adsdk.expression.engine.operation.compare.GreaterThan
import com.bytedance.adsdk.expression.engine.operation.compare.LessThan
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpressionNodesTest {
    private val context = mapOf(
        "default_key" to JSONObject("""{"a": 6, "b": 4, "user": {"tags": ["p", "q"]}, "nested": "{\"x\": 7}"}""")
    )

    private fun <T : BinaryNode> T.over(left: ExpressionNode, right: ExpressionNode): T =
        apply { leftNode = left; rightNode = right }

    @Test
    fun arithmeticNodesEvaluateVariablesFromTheContext() {
        val a = VariableNode("a")
        val b = VariableNode("b")
        // With a = 6 and b = 4 the results are 10, 2 and 24, then 6 / 4 = 1 as integer division
        // and 6 % 4 = 2.
        assertEquals(10, PlusNode().over(a, b).evaluate(context))
        assertEquals(2, SubtractionNode().over(a, b).evaluate(context))
        assertEquals(24, MultiplicationNode().over(a, b).evaluate(context))
        assertEquals(1, DivisionNode().over(a, b).evaluate(context))
        assertEquals(2, ModuloNode().over(a, b).evaluate(context))
        // A variable that does not resolve makes the whole sum null rather than an error.
        assertNull(PlusNode().over(a, VariableNode("missing")).evaluate(context))
    }

    @Test
    fun stringAndVariableNodes() {
        assertEquals("id6", PlusNode().over(StringNode("id"), VariableNode("a")).evaluate(context))
        // Dots step into objects and brackets into arrays; "nested" holds a JSON string that is
        // parsed, so "nested.x" finds 7, and a non-numeric index gives null.
        assertEquals("q", VariableNode("user.tags[1]").evaluate(context))
        assertEquals(7, VariableNode("nested.x").evaluate(context))
        assertNull(VariableNode("user.tags[x]").evaluate(context))
        assertEquals(true, KeywordNode("TRUE").evaluate(context))
    }

    @Test
    fun comparisonsPromoteTheirOperands() {
        // Operands are promoted to a common number type: "10" is greater than 9.5, 5 is not
        // greater than 3,000,000,000, which is beyond int range, 3 equals 3.0, and NaN equals
        // nothing, itself included.
        assertEquals(true, GreaterThan.greaterThan("10", 9.5))
        assertEquals(false, GreaterThan.greaterThan(5, 3_000_000_000L))
        assertEquals(true, LessThan.lessThan("3.5", 4))
        assertEquals(true, Equal.equal(3, 3.0))
        assertEquals(false, Equal.equal(Double.NaN, Double.NaN))
    }
}
