/*
 * The education Hilt base fragment casts its component to this, injecting once.
 */
package app.experience.edit;

import com.welrero.app.fragments.talrenia.bluecollarprofile.TalreNiaEditEducationFragment;

public interface TalreNiaEditEducationInfoFragmentComponent {
	void injectTalreNiaEditEducationInfoFragment(TalreNiaEditEducationFragment fragment);
}
