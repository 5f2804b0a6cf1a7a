package com.dramero.base.util

import android.app.Application

/**
 * Holds the Application for the helpers that need a context before any screen exists
 * (RetrofitFactory, FileUtil, NetworkUtil, the database initializer). Set once at start-up.
 */
class Utils {
    companion object {
        /**
         * Until init runs, getApp throws UninitializedPropertyAccessException.
         */
        private lateinit var app: Application

        fun init(app: Application) {
            this.app = app
        }

        fun getApp(): Application = app
    }
}
