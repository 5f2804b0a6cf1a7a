package com.quarevel;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The ad reporter: every ad request, load, show and close of the ad code is recorded here with
 * its request id, ad slot, network and price. The records stay in this process (reports); no
 * reporting server is reachable from here.
 */
public final class InvitationCollector {
    /** What has been reported, oldest first. */
    public static final ArrayList<Report> reports = new ArrayList<>();

    /**
     * Everything is static, so no instance is ever made.
     */
    private InvitationCollector() {
    }

    /**
     * One step of an ad's life: state 0 requested, 1 loaded, 2 shown, 3 closed, -1 failed (status
     * then holds the error code).
     */
    public static void reportLoadData(String requestId, int state, String status, String sdkName, String adId, int ecpm) {
        // Load-step reports carry an empty from; only showAd fills it.
        reports.add(new Report(requestId, state, status, sdkName, adId, ecpm, ""));
    }

    /**
     * An ad was shown at a price; adjustedPrice is the price plus the configured markup, from the
     * scene that asked for it.
     */
    public static void showAd(String sdkName, String status, int price, int adjustedPrice, String from, Activity activity) {
        // Always recorded as state 2 with empty request and ad ids; the adjusted price goes into
        // ecpm.
        reports.add(new Report("", 2, status, sdkName, "", adjustedPrice, from));
    }

    /**
     * Fields are final, so a report cannot change after it is added.
     */
    public static final class Report {
        public final String requestId;
        public final int state;
        public final String status;
        public final String sdkName;
        public final String adId;
        public final int ecpm;
        public final String from;

        public Report(String requestId, int state, String status, String sdkName, String adId, int ecpm, String from) {
            this.requestId = requestId;
            this.state = state;
            this.status = status;
            this.sdkName = sdkName;
            this.adId = adId;
            this.ecpm = ecpm;
            this.from = from;
        }
    }
}
