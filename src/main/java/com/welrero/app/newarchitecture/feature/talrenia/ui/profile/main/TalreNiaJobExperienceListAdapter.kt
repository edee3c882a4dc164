/*
 * Lists experience UI models as rows through data binding. bind sets the experience as a binding
 * variable, hides the row icon and sends taps on the container to JobExperienceClickListener with
 * that experience.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExperienceItemBinding
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI
import com.welrero.app.utils.invisible

class TalreNiaJobExperienceListAdapter(
    private val jobExperienceClickListener: JobExperienceClickListener
) :
    ListAdapter<TalreNiaProfileInfoUI.ExperienceUI,
            RecyclerView.ViewHolder>(JobExperienceItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ExperienceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JobExperienceItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem reads from the list last given to submitList; the cast on the next line holds
        // because onCreateViewHolder only creates JobExperienceItemViewHolder.
        val item = getItem(position)
        (holder as JobExperienceItemViewHolder).bind(item!!)
    }

    inner class JobExperienceItemViewHolder(private val binding: ExperienceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TalreNiaProfileInfoUI.ExperienceUI) = with(binding) {
            binding.setExperience(item)
            binding.icon.invisible()
            binding.container.setOnClickListener {
                jobExperienceClickListener.onJobExperienceClick(item)
            }
            // Flushes the binding at once so the recycled row shows this experience before it is
            // laid out, not one frame later.
            binding.executePendingBindings()
        }
    }


    interface JobExperienceClickListener {
        fun onJobExperienceClick(job: TalreNiaProfileInfoUI.ExperienceUI)
    }

}
