/*
 * Holds a company's id and name; toString prints the id first, then the name, each in single
 * quotes.
 */
package com.sydefen.bus.driver.bean;

public class CompanyBean extends BaseBean {
    public String companyName;
    public String companyId;

    @Override
    public String toString() {
        return "CompanyBean{" +
                "companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                '}';
    }
}
