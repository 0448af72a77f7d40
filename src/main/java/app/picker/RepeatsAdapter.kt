/*
 * A spinner adapter with two fixed rows: a label at position 0 and a discrete seek bar that edits
 * the repeat count in RecordViewModel. Both getView and getDropDownView pass the position to
 * createItemView as the view type. The seek bar starts from the current repeats, updates its text
 * while dragging and commits only when the touch ends, then calls onTrackingRepeatsFinished.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import fp.oblanor.R
import app.binding.SeekBarBinding
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

class RepeatsAdapter(
    context: Context,
    private val viewModel: RecordViewModel,
    private val onTrackingRepeatsFinished: () -> Unit) :
        ArrayAdapter<Unit>(context, 0, listOf(Unit, Unit)) {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    // Position 0 is a fixed label, any other position holds the seek bar.
    private fun createItemView(convertView: View?, parent: ViewGroup, viewType: Int): View =
        when {
            viewType == 0 ->
                (inflater.inflate(R.layout.spinner_label, parent, false) as TextView).also {
                    it.setText(R.string.spinner_label_text)
                    it.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_spinner_label, 0, 0, 0)
                }
            else ->
                SeekBarBinding.inflate(inflater, parent, false).also(::bindItem).root
        }

    private fun bindItem(binding: SeekBarBinding) {
        with (binding) {
            // Text and progress both fall back to 1 while the LiveData has no value.
            valueText.text = viewModel.formatRepeats(viewModel.repeatsLiveData.value ?: 1)
            seekBar.progress = viewModel.repeatsLiveData.value ?: 1
            seekBar.setNumericTransformer(object : DiscreteSeekBar.NumericTransformer() {
                // The value stays unchanged; only the bubble label goes through formatRepeats.
                override fun transform(value: Int) = value
                override fun useStringTransform() = true
                override fun transformToString(value: Int): String = viewModel.formatRepeats(value)
            })
            seekBar.setOnProgressChangeListener(ProgressListener(binding, this@RepeatsAdapter))
        }
    }

    private class ProgressListener(private val binding: SeekBarBinding,
                                   private val adapter: RepeatsAdapter) :
            DiscreteSeekBar.OnProgressChangeListener {
        override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) {}
        override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
            binding.valueText.text = adapter.viewModel.formatRepeats(value)
        }
        /**
         * A null seekBar skips selectRepeats but still fires the callback, so the listener is told
         * the drag ended either way.
         */
        override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {
            seekBar?.progress?.let {
                adapter.viewModel.selectRepeats(it)
            }
            adapter.onTrackingRepeatsFinished.invoke()
        }
    }

    /**
     * Returning false for every position means neither row can be chosen as a spinner selection.
     */
    override fun isEnabled(position: Int) = false
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(convertView, parent, position)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(convertView, parent, position)
}
