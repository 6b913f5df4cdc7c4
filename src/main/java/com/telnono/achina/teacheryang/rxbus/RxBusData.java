/*
 * Plain value holders posted as events, each made of one or more strings that a receiver reads
 * back through getters. Every field is set once in a constructor and never changed afterwards, so
 * a receiver tells events apart by their class and then reads the payload.
 */
package com.telnono.achina.teacheryang.rxbus;

public class RxBusData {

    /**
     * getDate returns the name string passed to the constructor; no separate date is stored.
     */
    public static class RefreshEvent{
        String name;

        public RefreshEvent(String name) {
            this.name = name;
        }

        public String getDate(){return name;}
    }

    public static class BankEvent{
        String id;
        String name;
        String prnName;
        String cityName;
        String areaName;


        /**
         * The constructor sets only the four name strings, so id stays at its default.
         */
        public BankEvent(String name,String prnName, String cityName, String areaName) {
            this.name = name;
            this.prnName = prnName;
            this.cityName = cityName;
            this.areaName = areaName;

        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getPrnName() {
            return prnName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }
    }

    /**
     * HomeEvent, ExitEvent, PraiseEvent and LoginEvent share the same shape of one name string and
     * differ only by class, which is what lets a receiver filter them apart.
     */
    public static class HomeEvent{
        String name;

        public HomeEvent(String name) {
            this.name = name;
        }

        public String getName(){return name;}
    }

    public static class ExitEvent{
        String name;

        public ExitEvent(String name) {
            this.name = name;
        }

        public String getName(){return name;}
    }


    public static class PraiseEvent{
        String name;

        public PraiseEvent(String name) {
            this.name = name;
        }

        public String getName(){return name;}
    }


    /**
     * Unlike the single-string events, this one carries a date and a name as two separate values.
     */
    public static class CalendarEvent{
        String date;
        String name;
        public CalendarEvent(String date,String name) {
            this.date = date;
            this.name = name;
        }

        public String getDate(){return date;}
        public String getName(){return name;}
    }

    public static class LoginEvent{
        String name;
        public LoginEvent(String name) {
            this.name = name;
        }

        public String getName(){return name;}
    }

    public static class ChBankEvent{
        String bank;
        String id;
        String cardname;
        String cardnumber;
        /**
         * Arguments come in the order id, bank, cardname, cardnumber, which is not the order the
         * fields are declared in.
         */
        public ChBankEvent(String id,String bank, String cardname, String cardnumber) {
            this.id = id;
            this.bank = bank;
            this.cardname = cardname;
            this.cardnumber = cardnumber;
        }

        public String getBank(){return bank;}
        /**
         * Returns the id passed as the first constructor argument.
         */
        public String getUser_id(){return id;}
        public String getCardname(){return cardname;}
        public String getCardnumber(){return cardnumber;}
    }

    /**
     * LikeEvent and PayEvent expose their single name string through getDate.
     */
    public static class LikeEvent{
        String name;
        public LikeEvent(String name) {
            this.name = name;
        }

        public String getDate(){return name;}
    }

    public static class PayEvent{
        String name;
        public PayEvent(String name) {
            this.name = name;
        }

        public String getDate(){return name;}
    }

}
