/*
 * Empty abstract base type with no members or behavior.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage;

public abstract class VotePageBase {
}
