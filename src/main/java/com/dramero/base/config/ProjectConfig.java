/*
 * Keeps static, process-wide state: a list of live activities in the order they were added, the
 * Config used by the network layer, and an ad-feed flag. Config stays null until init is called,
 * and RequestInterceptor and ResponseBodyConverter dereference it, so init must run before any
 * request.
 */
package com.dramero.base.config;

import com.dramero.base.base.AdBaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class ProjectConfig {
    private static List<AdBaseActivity<?, ?>> activityList = new ArrayList();
    private static Config config;

    public static final ProjectConfig INSTANCE ;

    private static boolean removeAdFeed;

    static {
        INSTANCE =  new ProjectConfig();
    }


    private ProjectConfig(){

    }

    public final void addActivity(AdBaseActivity<?, ?> activity) {
        activityList.add(activity);
    }

    public final List<AdBaseActivity<?, ?>> getActivityList() {
        return activityList;
    }

    public final Config getConfig() {
        return config;
    }

    public final boolean getRemoveAdFeed(){
        return removeAdFeed;
    }

    /**
     * Treats the most recently added activity as the top one and returns null when the list is
     * empty.
     */
    public final AdBaseActivity<?, ?> getTopActivity() {
        AdBaseActivity activity;
        if (activityList.size() > 0) {
            activity = (AdBaseActivity)activityList.get(activityList.size() - 1);
        } else {
            activity = null;
        }

        return activity;
    }

    public final void init(Config config) {
        ProjectConfig.config = config;
    }

    /**
     * Removes only the first matching entry, so an activity added twice stays listed once.
     */
    public final void removeActivity(AdBaseActivity<?, ?> activity) {
        activityList.remove(activity);
    }

    /**
     * Replaces the list with the one passed in, so later add and remove calls change that caller's
     * list.
     */
    public final void setActivityList(List<AdBaseActivity<?, ?>> list) {
        activityList = list;
    }

    public final void setRemoveAdFeed(boolean removeAdsFeed){
        ProjectConfig.removeAdFeed = removeAdsFeed;
    }
}
