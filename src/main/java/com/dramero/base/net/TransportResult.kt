/*
 * Wraps a transport outcome as a success with data, an error with a throwable, or a failure with a
 * code and message.
 */
package com.dramero.base.net

// 底层上报数据定义
sealed class TransportResult<out T> {
    data class Success<T>(val data:T):TransportResult<T>()

    data class Error(val throwable: Throwable): TransportResult<Nothing>()

    data class Failure(val code:Int,val errorMsg:String):TransportResult<Nothing>()

    /**
     * The failure text shows only its message and leaves out the code.
     */
    override fun toString(): String {
        return when(this){
            is Success -> "Success[data = $data]"
            is Error -> "Error[throwable = $throwable]"
            is Failure -> "Failure[errorMsg = $errorMsg]"
        }
    }
}
