/*
 * Runs API calls and turns their outcome into a Result. request runs a suspending call on the IO
 * dispatcher and maps it to Success for code 200 with non-null data, to Failure for other codes or
 * for null data, and to Error when the call throws. The extension functions then chain on that
 * Result. onSuccess passes the data to a block, handleErrors logs a Failure, and onFailure does
 * the same and also runs a block; a Failure can also raise a toast, while an Error is only logged.
 * Each helper returns its receiver, so a call such as request { ... }.onSuccess { ... }.onFailure
 * { ... } can be chained.
 */
@file:JvmName("NetCoroutineHelper")

package com.quarevel

import com.dramero.base.net.BaseResponse
import com.dramero.base.net.TransportResult as Result
import com.dramero.base.net.RetrofitFactory
import com.dramero.base.util.LogUtil
import com.dramero.base.util.ToastUtil
import com.telravio.privacy.repository.api.NetApi
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit
import retrofit2.HttpException

// Each group keeps its path under the app's server, which the "app.server" setting names (see
// AppConfig2).
val driverTestApi: NetApi =
    RetrofitFactory.Companion.getInstance().create(false, AppConfig2.server, NetApi::class.java)
/**
 * Unlike the other two clients, this one appends "api/" to the server base URL.
 */
val writingApi: NetApi =
    RetrofitFactory.Companion.getInstance().create(false, AppConfig2.server + "api/", NetApi::class.java)
val weatherApi: NetApi =
    RetrofitFactory.Companion.getInstance().create(false, AppConfig2.server, NetApi::class.java)

/**
 * Only an Error is logged, at debug level, whatever the exception type. Any other result passes
 * through unchanged.
 */
private fun <T : Any> Result<T>.logDefaultError(): Result<T> = also {
    if (this is Result.Error) {
        when (throwable) {
            is HttpException -> {
            }
            is RuntimeException -> {
            }
            // ConnectException、SocketTimeoutException、UnknownHostException、SSLException 等网络相关的异常
            is ConnectException, is SocketTimeoutException,
            is SSLHandshakeException, is UnknownHostException -> {
            }
        }
        // 所有异常都只记录日志
        LogUtil.INSTANCE.d("defaultError ： $throwable")
    }
}

/**
 * A Failure is logged and, unless toast is false, shown as a short toast with its message.
 */
private fun <T : Any?> Result<T>.logFailure(toast: Boolean = true): Result<T> = also {
    if (this is Result.Failure) {
        LogUtil.INSTANCE.d("defaultFailed ： $errorMsg")
        if (toast) {
            ToastUtil.showShort(errorMsg.toString())
        }
    }
}

fun <T : Any> Result<T>.handleErrors(toast: Boolean = true): Result<T> {
    // Failure and Error are separate cases, so at most one of the two helpers acts on a given
    // result.
    return logFailure(toast).logDefaultError()
}

fun <T : Any> Result<T>.onFailure(
    toast: Boolean = true,
    block: () -> Unit,
): Result<T> {
    // The block runs only for Failure or Error, after logging. A Success is returned untouched.
    if (this is Result.Failure || this is Result.Error) {
        logFailure(toast).logDefaultError()
        block()
    }
    return this
}


suspend fun <T : Any> request(block: suspend () -> BaseResponse<T?>): Result<T> {
    // Exceptions thrown by block, such as network or HTTP errors, are caught here and become an
    // Error below.
    val response = runCatching {
        withContext(Dispatchers.IO) {
            block()
        }
    }
    return if (response.isSuccess) {
        val responseData = response.getOrThrow()
        // A success code with null data still fails: code 200 with data null gives Failure(-10001,
        // ...).
        if (200 == responseData.code) {
            responseData.data.let {
                if (it != null) {
                    Result.Success(it)
                } else
                    Result.Failure(-10001, "返回数据错误")
            }
        } else {
            Result.Failure(
                responseData.code, responseData.msg
            )
        }
    } else {
        response.exceptionOrNull()?.let { Result.Error(it) } ?: Result.Error(RuntimeException())
    }
}

/**
 * The block suspends in the caller's context and runs only for Success. The same receiver is
 * returned either way.
 */
suspend fun <T : Any> Result<T>.onSuccess(block: suspend (T) -> Unit): Result<T> {
    if (this is Result.Success) {
        block(this.data)
        return this
    }
    return this
}
