/*
 * Holds two click flags set by the constructor and a separate isActivated flag, all three mutable
 * through setters.
 */
package com.welrero.app.model.response;

public final class TalreNiaRateCompany {
    public static final int $stable = 8;
    /**
     * The constructor does not set this flag, so it starts false until setActivated is called.
     */
    private boolean isActivated;
    private boolean noClicked;
    private boolean yesClicked;

    public TalreNiaRateCompany(boolean yesClicked, boolean noClicked) {
        this.yesClicked = yesClicked;
        this.noClicked = noClicked;
    }

    public final boolean getNoClicked() {
        return this.noClicked;
    }

    public final boolean getYesClicked() {
        return this.yesClicked;
    }

    public final boolean isActivated() {
        return this.isActivated;
    }

    public final void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    public final void setNoClicked(boolean noClicked) {
        this.noClicked = noClicked;
    }

    public final void setYesClicked(boolean yesClicked) {
        this.yesClicked = yesClicked;
    }
}
