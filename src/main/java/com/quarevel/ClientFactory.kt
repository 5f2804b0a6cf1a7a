/*
 * Wraps a Java class in descriptor or named-reference objects and derives a function's interface
 * name from the first generic interface its class declares, while the remaining conversions hand
 * their argument back unchanged; every method is open so that a subclass can replace any single
 * step.
 */
package com.quarevel

open class ClientFactory {
    open fun createClient(`class`: Class<*>): ClassDescriptor = ValueClassProvider(`class`)
    open fun createNamedClient(`class`: Class<*>, name: String): Named =
        ClassReference(`class`, name)

    // 去掉 "kotlin.jvm.functions." 前缀（21 个字符）
    open fun getInterfaceName(function: BaseFunction): String {
        // Only the first declared generic interface is read, so a class that implements no
        // interface makes this index throw.
        val functionInterfaceName = function::class.java.genericInterfaces[0].toString()
        return if (functionInterfaceName.startsWith("kotlin.jvm.functions."))
            // For example, "kotlin.jvm.functions.Function1<A, B>" becomes "Function1<A, B>"; any
            // other name is returned whole.
            functionInterfaceName.substring(21)
        else functionInterfaceName
    }

    /**
     * Lambdas get the same name as any other function, through getInterfaceName.
     */
    open fun getFunctionName(function: BaseLambda): String = getInterfaceName(function)
    open fun toSequence(sequence: FunctionHandle): CallableHandle = sequence
    open fun toFunction(function: kotlin.jvm.internal.v): PropertyHandle = function
    open fun toInterface(function: ReferenceHandle): ReferenceView = function
    open fun toResult(result: AccessorHandle): AccessorView = result
}
