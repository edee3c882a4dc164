/*
 * Salary option made up of an id, a display value and a default flag, each with a getter and
 * setter.
 */
package com.welrero.app.model.response;

public final class SalaryInfoResponse {
    public static final int $stable = 8;

    private Integer id;

    /**
     * The flag starts as FALSE but is a Boolean, so setDefault(null) makes isDefault return null,
     * and a caller unboxing it to boolean would throw.
     */
    private Boolean isDefault = Boolean.FALSE;

    private String salaryValue;

    public final Integer getId() {
        return this.id;
    }

    public final String getSalaryValue() {
        return this.salaryValue;
    }

    public final Boolean isDefault() {
        return this.isDefault;
    }

    public final void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setSalaryValue(String salaryValue) {
        this.salaryValue = salaryValue;
    }
}
