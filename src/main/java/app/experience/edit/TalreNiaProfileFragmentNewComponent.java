/*
 * The Hilt base fragment casts its component to this, injecting once.
 */
package app.experience.edit;

import com.welrero.app.fragments.talrenia.TalreNiaProfileFragment;

public interface TalreNiaProfileFragmentNewComponent {
	void injectTalreNiaProfileFragmentNew(TalreNiaProfileFragment fragment);
}
