package com.moloco.sdk.internal.services.init

/**
 * A step of the initialization process.
 */
sealed class InitStep {

    /**
     * An initialization step identified by a numeric code
     */
    class CodeInitStep(val code: Int) : InitStep()

    /**
     * An initialization step identified by its type
     */
    class TypedInitStep(val type: InitType) : InitStep()
}
