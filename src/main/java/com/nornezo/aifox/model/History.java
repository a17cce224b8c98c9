package com.nornezo.aifox.model;

public class History {
    public String userMessage;
    public String botMessage;
    public String date;
    public String timeInMillis;

    public String getBotMessage() {
        return botMessage;
    }

    public String getDate() {
        return date;
    }

    public String getTimeInMillis() {
        return timeInMillis;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setBotMessage(String botMsg) {
        this.botMessage = botMsg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimeInMillis(String timeInMilli) {
        this.timeInMillis = timeInMilli;
    }

    public void setUserMessage(String userMsg) {
        this.userMessage = userMsg;
    }
}
