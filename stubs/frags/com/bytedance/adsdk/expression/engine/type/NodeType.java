// Stand-in for the expression engine's node-type marker of the Pangle (ByteDance) ad SDK.
package com.bytedance.adsdk.expression.engine.type;

public interface NodeType {
}
