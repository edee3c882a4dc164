/*
 * The Hilt base fragment casts its component to this, injecting once.
 */
package app.experience.edit;

public interface TalreNiaEditWorkingExperienceFirstStepFragmentComponent {
	void injectTalreNiaEditWorkingExperienceFirstStepFragment(WorkExperienceFragment fragment);
}
