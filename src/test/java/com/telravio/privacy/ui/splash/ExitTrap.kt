package com.telravio.privacy.ui.splash

import java.security.Permission

/** Stands between the code under test and System.exit: the exit is recorded and thrown instead. */
class ExitTrap {
    class Exit(val status: Int) : SecurityException()

    var exited = false
        private set
    /**
     * Captured before init replaces it.
     */
    private val previous = System.getSecurityManager()

    init {
        System.setSecurityManager(object : SecurityManager() {
            // Every other check passes, which lets release() put the earlier manager back.
            override fun checkPermission(perm: Permission) {}

            override fun checkExit(status: Int) {
                exited = true
                throw Exit(status)
            }
        })
    }

    fun release() = System.setSecurityManager(previous)
}
