/*
 * Value object that AppConstants.startSplash hands to AdSdkState. It carries the ad id, channel,
 * source and channel provider, plus two activity classes. Fields are public and mutable. equals
 * and hashCode use the same six fields in the same order, so equal instances hash alike.
 */
package com.quarevel;

import androidx.annotation.NonNull;

import java.util.Objects;

public class UserInfo {
    public String adId;
    public ChannelProvider provider;
    public Class<?> activityClass;
    public Class<?> targetClass;
    public String channel;
    public String source;

    public UserInfo(String adId, String channel, String source, ChannelProvider provider, Class<?> activityClass, Class<?> targetClass) {
        this.adId = adId;
        this.channel = channel;
        this.source = source;
        this.provider = provider;
        this.activityClass = activityClass;
        this.targetClass = targetClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfo userInfo = (UserInfo) o;
        // adId, channel, source and provider are dereferenced directly, so a null in any of them
        // throws NullPointerException here and in hashCode; only the two class fields may be null.
        if(!adId.equals(userInfo.adId)) return false;
        if(!channel.equals(userInfo.channel)) return false;
        if(!source.equals(userInfo.source)) return false;
        if(!provider.equals(userInfo.provider)) return false;
        if(!Objects.equals(activityClass, userInfo.activityClass)) return false;
        return Objects.equals(targetClass, userInfo.targetClass);
    }

    @Override
    public int hashCode() {
        // Folds each field hash with multiplier 31 in field order, and a null class adds 0. For
        // example, if adId hashes to 1 and everything else to 0, the result is 31^5 = 28629151.
        int result = adId.hashCode();
        result = 31 * result + channel.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + provider.hashCode();
        result = 31 * result + (activityClass != null ? activityClass.hashCode() : 0);
        result = 31 * result + (targetClass != null ? targetClass.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // The labels between fields come from StringDecoder2.k. Each of the three string fields is
        // followed by a quote character, and the output ends with '}'.
        return StringDecoder2.k(new byte[]{}, new byte[]{}) +
                adId + '\'' +
                StringDecoder2.k(new byte[]{}, new byte[]{}) +
                channel + '\'' +
                StringDecoder2.k(new byte[]{}, new byte[]{}) +
                source + '\'' +
                StringDecoder2.k(new byte[]{}, new byte[]{}) +
                provider +
                StringDecoder2.k(new byte[]{}, new byte[]{}) +
                activityClass +
                StringDecoder2.k(new byte[]{}, new byte[]{}) +
                targetClass +
                '}';
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * The only setter; the other fields change only through direct public access.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public ChannelProvider getProvider() {
        return provider;
    }

    public String getChannel() {
        return channel;
    }

    public String getSource() {
        return source;
    }


}
