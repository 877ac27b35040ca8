package com.evnelor.icskoreanina;

/**
 * One phrase row: its label and the string key it was read from, both set once.
 */
public class DataModel {

    String name;
    String key;




    public DataModel(String n, String key) {

        this.name = n;
        this.key = key;
    }


    public String getName() {
        return name;
    }
}
