/*
 * Field-less Parceler model, so parcelling it carries only an identity.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

@Parcel
public final class JobQualityDetailsNew {

    public JobQualityDetailsNew() {

    }

}
