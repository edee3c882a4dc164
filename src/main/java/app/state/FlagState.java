/*
 * Mutable holder for three independent boolean flags, all false unless set through the
 * three-argument constructor.
 */
package app.state;

public final class FlagState {
    public boolean flagOne = false;
    public boolean flagTwo = false;
    public boolean flagThree = false;

    public FlagState() {
    }

    public FlagState(final boolean flagOne, final boolean flagTwo, final boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }
}
