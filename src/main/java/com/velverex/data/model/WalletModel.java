/*
 * Holds a money figure as text together with a list of monthly channel analytics entries. Both
 * stay null until set.
 */
package com.velverex.data.model;

import java.util.ArrayList;
import java.util.List;

public class WalletModel {
    private ArrayList<ChannelAnalyticsMonthlyList> channelAnalyticsMonthlyList;
    private String money;

    public WalletModel() {
    }

    /**
     * Returns the List interface, although the setter below requires an ArrayList.
     */
    public List<ChannelAnalyticsMonthlyList> getChannelAnalyticsMonthlyList() {
        return channelAnalyticsMonthlyList;
    }

    public String getMoney() {
        return money;
    }

    public void setChannelAnalyticsMonthlyList(ArrayList<ChannelAnalyticsMonthlyList> channelAnalyticsMonthlyList) {
        this.channelAnalyticsMonthlyList = channelAnalyticsMonthlyList;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
