package com.dramero.base.net

/**
 * The server's envelope around every answer: code 200 means success, msg is the server's text,
 * and data holds the endpoint's bean. T is out so that a NetApi method declared with a wildcard
 * (BaseResponse<?>, BaseResponse<? extends ArrayList<X>>) fits the type NetCoroutineHelper.request
 * expects.
 */
data class BaseResponse<out T>(val code: Int, val msg: String, val data: T)
