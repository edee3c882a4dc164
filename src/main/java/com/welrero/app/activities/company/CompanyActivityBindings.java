/*
 * An empty abstract class with no members, so it does no work.
 */
package com.welrero.app.activities.company;

public abstract class CompanyActivityBindings {
}
