/*
 * Holds a departure date and the start and stop times of a departure window as strings, set
 * together by the constructor and one at a time by the setters.
 */
package com.melvolin.driver.views.timepicker.event;

public class TimeEvent {
    /**
     * Values are kept exactly as passed in; none are checked or parsed here.
     */
    private String depDate;
    private String depTimeStart;
    private String depTimeStop;

    public TimeEvent(String depDate, String depTimeStart, String depTimeStop) {
        this.depDate = depDate;
        this.depTimeStart = depTimeStart;
        this.depTimeStop = depTimeStop;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepTimeStart() {
        return depTimeStart;
    }

    public String getDepTimeStop() {
        return depTimeStop;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepTimeStart(String depTimeStart) {
        this.depTimeStart = depTimeStart;
    }

    public void setDepTimeStop(String depTimeStop) {
        this.depTimeStop = depTimeStop;
    }
}
