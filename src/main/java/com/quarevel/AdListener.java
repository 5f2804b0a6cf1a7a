package com.quarevel;

public interface AdListener {
    void onAgree();

    void onPrivacyResult(boolean state);
}
