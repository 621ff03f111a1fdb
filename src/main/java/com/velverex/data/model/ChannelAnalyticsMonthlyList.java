package com.velverex.data.model;

/**
 * POJO for Monthly Channel Analytics
 */
public class ChannelAnalyticsMonthlyList {

    private String monthEarning;
    private Integer month;
    private Integer year;
    private Integer monthListens;
    private Integer monthSubscribers;


    /**
     * @return the monthEarning
     */
    public String getMonthEarning() {
        return monthEarning;
    }

    /**
     * @param monthEarning
     */
    public void setMonthEarning(String monthEarning)
    {
        this.monthEarning = monthEarning;
    }

    /**
     * @return the month
     */
    public Integer getMonth() { return month; }

    /**
     * @param month
     */
    public void setMonth(Integer month) { this.month = month; }

    /**
     * @return the year
     */
    public Integer getYear() { return year; }

    /**
     * @param year
     */
    public void setYear(Integer year) { this.year = year; }

    /**
     * @return the monthListens
     */
    public Integer getMonthListens() { return monthListens; }

    /**
     * @param monthListens
     */
    public void setMonthListens(Integer monthListens) { this.monthListens = monthListens; }

    /**
     * @return the monthSubscribers
     */
    public Integer getMonthSubscribers() { return monthSubscribers; }

    /**
     * @param monthSubscribers
     */
    public void setMonthSubscribers(Integer monthSubscribers) { this.monthSubscribers = monthSubscribers; }

}
