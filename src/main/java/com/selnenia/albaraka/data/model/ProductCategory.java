/*
 * Maps integer codes to product categories, and fromCode turns a stored or received code back into
 * its constant.
 */
package com.selnenia.albaraka.data.model;

public enum ProductCategory {
    Default(0),
    General(1),
    Vehicles(2),
    Property(3),
    Lands(4);
    public int code;
    ProductCategory(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }
    /**
     * Any code other than 1 to 4 yields Default, so fromCode(0), fromCode(7) and fromCode(-1) all
     * return Default.
     */
    public static ProductCategory fromCode(int code){
        switch (code){
            case 1:
                return General;
            case 2:
                return Vehicles;
            case 3:
                return Property;
            case 4:
                return Lands;
            default:
                return Default;
        }
    }
}
