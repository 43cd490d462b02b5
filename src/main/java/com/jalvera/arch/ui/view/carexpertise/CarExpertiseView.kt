/*
 * Shows a car body diagram in which each of the 13 body parts carries an expertise state, and lets
 * the user change those states through bottom sheets. The `parts` map is the single source of
 * truth. `applyPartState` writes one entry and tints its image, `refreshViews` then recomputes the
 * modified count, the list adapter and the checkbox and button visibility, and
 * `setPart`/`setParts` chain the two. Changing `editMode` clears the view and inflates either the
 * editable layout or the read-only one, then re-runs the same setup. Results go out through
 * `onSelectPartsListener` or the callback given to `openCompleteExpertiseWarningBottomSheet`.
 */
package com.jalvera.arch.ui.view.carexpertise

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.expertise.CarExpertiseStateBottomSheetFragment
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment

class CarExpertiseView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : LinearLayoutCompat(context, attr) {

    /**
     * Receives the parts map after a bottom sheet confirms a change; while null, changes are
     * applied to the view but reported to no one.
     */
    var onSelectPartsListener: OnSelectPartsListener? = null

    // Enables the new color codes
    var newColors : Boolean = false
    set(value) {
        // Only a change in value goes further, and only a change to true re-tints; assigning the
        // same value twice does nothing.
        if(value == field) return

        field = value
        if(value) applyNewColorTints()
    }

    var title: String? = null
    set(value) {
        field = value

        // The ?. skips the update when the currently inflated layout has no view with this id.
        findViewById<AppCompatTextView>(R.id.AN)?.apply {
            setText(field)
            visibility = if (field.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    var modifiedPartNumbers: Pair<Int, Int>? = null
        set(value) {
            // Inside apply, value is still the setter argument, so Pair(2, 13) formats the string
            // resource with 2 and 13, while null formats it with 0 and 0 but hides the text.
            field = value
            findViewById<AppCompatTextView>(R.id.ZB)?.apply {
                val value1 = String.format(
                    context.getString(R.string.jr),
                    value?.first ?: 0,
                    value?.second ?: 0
                )
                setText(Html.fromHtml(value1))
                visibility = if (value == null) View.GONE else View.VISIBLE
            }
        }

    /**
     * Starts with every body part present as NA, so the map always holds exactly one entry per
     * enum constant and parts.size is 13 in every count below.
     */
    val parts = hashMapOf<CarExpertiseBodyPart, CarExpertiseStateModel>().apply {
        CarExpertiseBodyPart.values().forEach {
            this[it] = CarExpertiseStateModel(CarExpertiseState.NA, null)
        }
    }

    /**
     * Handed unchanged to each part state sheet opened by openPartStateSheet.
     */
    var details: ArrayList<String>? = arrayListOf();

    /**
     * Assigning a new value discards all child views and inflates the other layout. Fresh views
     * carry no tints, text or listeners, so everything is rebuilt from `parts`. The new
     * RecyclerView has no adapter, so updateAdapter creates one that receives the current
     * editMode.
     */
    var editMode = true
        set(value) {
            if (field == value) return

            field = value
            removeAllViewsInLayout()
            if(editMode) {
                inflate(context, R.layout.n5, this)
                updateTitleAndCount()
                setupListeners()
                updateAdapter()
                applyDecorators()
            } else {
                inflate(context, R.layout.m5, this)
                updateAdapter()
                applyDecorators()
            }
            // Re-applied last because the freshly inflated views have lost any earlier background
            // tints.
            if(newColors) applyNewColorTints()
        }

    /**
     * Property initialisers run first, so parts is filled and editMode is already true here, which
     * means construction always inflates the editable layout.
     */
    init {
        orientation = VERTICAL
        if (editMode){
            inflate(context, R.layout.n5, this)
            updateTitleAndCount()
            setupListeners()
            updateAdapter()
            // applyDecorators assigns modifiedPartNumbers through its setter, so the count text
            // that updateTitleAndCount just hid becomes visible showing 0 of 13.
            applyDecorators()
        } else {
            inflate(context, R.layout.m5, this)
            updateAdapter()
            applyDecorators()
        }
    }

    /**
     * Re-tints every part image from its stored state and then recounts. The PAINTED,
     * LOCAL_PAINTED and REPLACED states use the alternative decorators when newColors is on, while
     * ORIGINAL and NA each have only one. For example, 2 PAINTED and 11 NA parts set
     * modifiedPartNumbers to Pair(2, 13).
     */
    fun applyDecorators() {
        parts.forEach { part ->
            val decorator = when (part.value.state) {
                CarExpertiseState.ORIGINAL -> OriginalDecorator()
                CarExpertiseState.LOCAL_PAINTED -> if(newColors) NewLocalPaintedDecorator() else LocalPaintedDecorator()
                CarExpertiseState.PAINTED -> if(newColors) NewPaintedDecorator() else PaintedDecorator()
                CarExpertiseState.REPLACED -> if(newColors) NewReplacedDecorator() else ReplacedDecorator()
                CarExpertiseState.NA -> NotAttendedDecorator()
            }
            // The body part to image id table must stay identical to the one in applyPartState and
            // to the ids used in setupListeners.
            val id = when (part.key) {
                CarExpertiseBodyPart.FRONT_BUMPER -> R.id.co
                CarExpertiseBodyPart.ENGINE_BONNET -> R.id.bo
                CarExpertiseBodyPart.CEILING -> R.id.ao
                CarExpertiseBodyPart.TAILGATE -> R.id.no
                CarExpertiseBodyPart.REAR_BUMPER -> R.id.io
                CarExpertiseBodyPart.LEFT_FRONT_FENDER -> R.id.fo
                CarExpertiseBodyPart.LEFT_FRONT_DOOR -> R.id.eo
                CarExpertiseBodyPart.LEFT_REAR_DOOR -> R.id.go
                CarExpertiseBodyPart.LEFT_REAR_FENDER -> R.id.ho
                CarExpertiseBodyPart.RIGHT_FRONT_FENDER -> R.id.ko
                CarExpertiseBodyPart.RIGHT_FRONT_DOOR -> R.id.jo
                CarExpertiseBodyPart.RIGHT_REAR_DOOR -> R.id.lo
                CarExpertiseBodyPart.RIGHT_REAR_FENDER -> R.id.mo
            }
            decorator.applyTint(findViewById<AppCompatImageView>(id))
        }
        val filteredParts = parts.filter{ part -> part.value.state != CarExpertiseState.NA }

        modifiedPartNumbers = Pair(filteredParts.size, parts.size)
    }

    /**
     * Returns false at the first part whose state is not NA, and true when every part is NA or the
     * map is empty.
     */
    fun allPartsNotAttended() = parts.run {
        if(isNotEmpty()) {
            forEach {
                if (it.value.state != CarExpertiseState.NA) return@run false
            }
        }
        return@run true
    }

    /**
     * True only when no part is left in the NA state.
     */
    fun hasNoNotAttendedParts(): Boolean = parts.filter { it.value.state == CarExpertiseState.NA }.isEmpty()

    /**
     * Asks for confirmation before marking everything ORIGINAL. Like the other sheets here, it is
     * shown only when the context is an AppCompatActivity, and otherwise nothing appears.
     */
    fun confirmSetAllOriginal() {
        GenericBottomSheetFragment.newInstance(
            "Tüm parçalar orijinal",
            "Yaptığınız seçimleri kaldırıp tüm parçaları orijinal olarak işaretlemek üzeresiniz.",
            context.getString(R.string.if__2),
            context.getString(R.string.jf)
        ).apply {
            eventHandler = (object : GenericBottomSheetFragment.EventHandler {
                override fun onSecondaryButtonClick(dialogTag: String) {
                    super.onSecondaryButtonClick(dialogTag)
                    // Unticks the checkbox whose ticking opened this sheet, so declining leaves it
                    // unchecked.
                    findViewById<AppCompatCheckBox>(R.id.sm).isChecked = false
                }

                override fun onPrimaryButtonClick(dialogTag: String) {
                    super.onPrimaryButtonClick(dialogTag)
                    val result = hashMapOf<CarExpertiseBodyPart, CarExpertiseStateModel>()
                    // Each setPart call runs refreshViews, so the views are refreshed once per
                    // part. The listener then receives the whole map, all entries now ORIGINAL.
                    CarExpertiseBodyPart.values().forEach { setPart(it, CarExpertiseStateModel(CarExpertiseState.ORIGINAL, null)) }
                    onSelectPartsListener?.onPartsSelected(parts)
                }
            })
        }.also { fragment ->
            (context as? AppCompatActivity)?.let { activity ->
                fragment.show(activity.supportFragmentManager, "GenericBottomSheetFragment")
            }
        }
    }

    /**
     * Opens the editor for a single part, seeded with that part's current model and the shared
     * details list.
     */
    fun openPartStateSheet(part: CarExpertiseBodyPart) {
        CarExpertiseStateBottomSheetFragment.newInstance(
            part.label,
            "Kaydet",
            "Vazgeç",
            part,
            details,
            parts[part]
        ).apply {
            listener = (object : CarExpertiseStateBottomSheetFragment.EventHandler {
                override fun onCancel() {
                    super.onCancel()
                }

                override fun onConfirm(part: CarExpertiseBodyPart, model: CarExpertiseStateModel) {
                    setPart(part, model)
                    // Only parts whose state is not NA are reported, so with 2 painted parts the
                    // listener receives a map of 2 entries rather than 13.
                    val selectedParts = hashMapOf<CarExpertiseBodyPart, CarExpertiseStateModel>()
                    parts.filter { it.value.state != CarExpertiseState.NA }
                            .forEach { selectedParts[it.key] = it.value }
                    onSelectPartsListener?.onPartsSelected(selectedParts)
                }
            })
        }.also {
            (context as? AppCompatActivity)?.let { activity ->
                it.show(activity.supportFragmentManager, "ExpertiseCarStateBottomSheetFragment")
            }
        }
    }

    fun openDeleteExpertiseReportBottomSheet() {
        GenericBottomSheetFragment.newInstance(
            context.getString(R.string.lf),
            context.getString(R.string.kf),
            context.getString(R.string.hf),
            context.getString(R.string.jf)
        ).apply {
            eventHandler = (object : GenericBottomSheetFragment.EventHandler {
                override fun onSecondaryButtonClick(dialogTag: String) {
                    super.onSecondaryButtonClick(dialogTag)
                }

                // Resets every part to NA in one setParts call, so refreshViews runs once, then
                // reports the map holding all 13 NA entries.
                override fun onPrimaryButtonClick(dialogTag: String) {
                    super.onPrimaryButtonClick(dialogTag)
                    val result = hashMapOf<CarExpertiseBodyPart, CarExpertiseStateModel>()
                    CarExpertiseBodyPart.values().forEach { result[it] = CarExpertiseStateModel(CarExpertiseState.NA, null) }
                    setParts(result)
                    onSelectPartsListener?.onPartsSelected(result)
                }
            })
        }.also { fragment ->
            (context as? AppCompatActivity)?.let { activity ->
                fragment.show(activity.supportFragmentManager, "GenericBottomSheetFragment")
            }
        }
    }

    /**
     * The callback receives false when the sheet is dismissed or the secondary button is pressed,
     * and true after the primary button has turned every remaining NA part into ORIGINAL. Parts
     * already set to another state keep it.
     */
    fun openCompleteExpertiseWarningBottomSheet(callback: (Boolean) -> Unit) {
        GenericBottomSheetFragment.newInstance(
            "Araç durumunu tamamlamadınız",
            "Boyalı veya değişen olduğunu belirtmediğiniz diğer parçalar “Orijinal” olarak işaretlenecektir.",
            context.getString(R.string.H8),
            context.getString(R.string.G8)
        ).also {
            // Set on the fragment, because its dialog does not exist until the sheet is shown.
            it.dismissListener = object : GenericBottomSheetFragment.DismissListener {
                override fun onDismiss() = callback(false)
            }
        }.apply {
            eventHandler = (object : GenericBottomSheetFragment.EventHandler{
                override fun onSecondaryButtonClick(dialogTag: String) {
                    super.onSecondaryButtonClick(dialogTag)
                    callback(false)
                }

                override fun onPrimaryButtonClick(dialogTag: String) {
                    super.onPrimaryButtonClick(dialogTag)
                    // filter returns a new map, so writing into parts while iterating it does not
                    // disturb the iteration.
                    parts.filter { it.value.state == CarExpertiseState.NA }
                            .forEach {
                                val model = CarExpertiseStateModel(CarExpertiseState.ORIGINAL, null)
                                parts[it.key] = model
                                setPart(it.key, model)
                            }
                    callback(true)
                }
            })
        }.also { fragment ->
            (context as? AppCompatActivity)?.let { activity ->
                fragment.show(activity.supportFragmentManager, "GenericBottomSheetFragment")
            }
        }
    }

    /**
     * Opens the state sheet for the given part.
     */
    fun onPartSelected(id: Int, part: CarExpertiseBodyPart) {
        openPartStateSheet(part)
    }

    /**
     * Stores the model and re-tints that one part's image only. The count, list and checkbox stay
     * stale until refreshViews runs, which setPart and setParts do.
     */
    fun applyPartState(part: CarExpertiseBodyPart, model: CarExpertiseStateModel) {
        parts[part] = model
        val decorator = when (model.state) {
            CarExpertiseState.NA -> NotAttendedDecorator()
            CarExpertiseState.PAINTED -> if(newColors) NewPaintedDecorator() else PaintedDecorator()
            CarExpertiseState.ORIGINAL -> OriginalDecorator()
            CarExpertiseState.LOCAL_PAINTED -> if(newColors) NewLocalPaintedDecorator() else LocalPaintedDecorator()
            CarExpertiseState.REPLACED -> if(newColors) NewReplacedDecorator() else  ReplacedDecorator()
        }

        val id = when (part) {
            CarExpertiseBodyPart.FRONT_BUMPER -> R.id.co
            CarExpertiseBodyPart.ENGINE_BONNET -> R.id.bo
            CarExpertiseBodyPart.CEILING -> R.id.ao
            CarExpertiseBodyPart.TAILGATE -> R.id.no
            CarExpertiseBodyPart.REAR_BUMPER -> R.id.io
            CarExpertiseBodyPart.LEFT_FRONT_FENDER -> R.id.fo
            CarExpertiseBodyPart.LEFT_FRONT_DOOR -> R.id.eo
            CarExpertiseBodyPart.LEFT_REAR_DOOR -> R.id.go
            CarExpertiseBodyPart.LEFT_REAR_FENDER -> R.id.ho
            CarExpertiseBodyPart.RIGHT_FRONT_FENDER -> R.id.ko
            CarExpertiseBodyPart.RIGHT_FRONT_DOOR -> R.id.jo
            CarExpertiseBodyPart.RIGHT_REAR_DOOR -> R.id.lo
            CarExpertiseBodyPart.RIGHT_REAR_FENDER -> R.id.mo
        }
        decorator.applyTint(findViewById<AppCompatImageView>(id))
    }

    /**
     * Gives three views a background tint from the alternative color set. Views missing from the
     * current layout are skipped.
     */
    fun applyNewColorTints() {
        findViewById<View?>(R.id.rw)
                ?.apply { backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.B1)) }

        findViewById<View?>(R.id.aC)
                ?.apply { backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.C1)) }

        findViewById<View?>(R.id.Z8)
                ?.apply { backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.z1))}
    }

    /**
     * Derives all summary UI from parts. The count uses the non-NA entries. An existing adapter
     * receives only those entries, while a missing adapter is created from the full map. The
     * checkbox is shown only while every part is NA. The button Bi is shown once at least one part
     * has any other state.
     */
    fun refreshViews() {
        val filteredParts = parts.filter { it.value.state != CarExpertiseState.NA }
        modifiedPartNumbers = Pair(filteredParts.size, parts.size)
        findViewById<RecyclerView>(R.id.Xi)?.apply {
            if (adapter != null) {
                (adapter as CarExpertiseAdapter).updateParts(filteredParts, newColors)
            } else {
                adapter = CarExpertiseAdapter(parts, newColors, editMode)
            }
        }
        // Example: after a full reset, all 13 parts are NA, so the checkbox is visible and Bi is
        // hidden. After one part is painted, the checkbox disappears and Bi appears.
        val notAttended = parts.filter { it.value.state == CarExpertiseState.NA }.count() == parts.size
        val allOriginal = parts.filter { it.value.state == CarExpertiseState.ORIGINAL }.count() == parts.size
        findViewById<AppCompatCheckBox>(R.id.sm)?.apply {
            visibility =  if(notAttended) View.VISIBLE else View.GONE

            // These programmatic changes fire the listener from setupListeners, but neither branch
            // there matches. Unticking happens with every part NA, so none is ORIGINAL, and
            // ticking happens with every part ORIGINAL, so none is NA.
            if(isChecked && notAttended) {
                isChecked = false
            } else if(!isChecked && allOriginal){
                isChecked = true
            }
        }
        findViewById<AppCompatButton>(R.id.Bi)?.apply {
            visibility =  if(notAttended) View.GONE else View.VISIBLE
        }
    }

    /**
     * Unlike refreshViews, this passes the full map, including NA parts, to the adapter.
     */
    fun updateAdapter() {
        findViewById<RecyclerView>(R.id.Xi)?.apply {
            if (adapter != null) {
                (adapter as CarExpertiseAdapter).updateParts(parts, newColors)
            } else {
                adapter = CarExpertiseAdapter(parts, newColors, editMode)
            }
        }
    }

    fun setPart(part: CarExpertiseBodyPart, model: CarExpertiseStateModel) {
        applyPartState(part, model)
        refreshViews()
    }

    /**
     * The parameter shadows the property. The loop reads the argument while applyPartState writes
     * into the property, so parts absent from the argument keep their current state. Only one
     * refresh runs, after all entries are applied.
     */
    fun setParts(parts: HashMap<CarExpertiseBodyPart, CarExpertiseStateModel>) {
        parts.forEach { applyPartState(it.key, it.value) }
        refreshViews()
    }

    /**
     * Pushes the stored title and count into freshly inflated views, because values set before
     * inflation do not reach the new text views.
     */
    fun updateTitleAndCount() {
        findViewById<AppCompatTextView>(R.id.AN)?.apply {
            setText(title)
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        findViewById<AppCompatTextView>(R.id.ZB)?.apply {
            val value = String.format(
                    context.getString(R.string.jr),
                    modifiedPartNumbers?.first ?: 0,
                    modifiedPartNumbers?.second ?: 0
            )
            setText(HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY))
            visibility = if (modifiedPartNumbers == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Uses non-null lookups, so it must run only after the editable layout has been inflated, as
     * both callers ensure.
     */
    fun setupListeners() {
        findViewById<AppCompatCheckBox>(R.id.sm).setOnCheckedChangeListener { buttonView, isChecked ->
            val allOriginal = parts.filter { it.value.state == CarExpertiseState.ORIGINAL }.count() == parts.size
            val allNotAttended = parts.filter { it.value.state == CarExpertiseState.NA }.count()

            // Ticking while any part is still NA asks for confirmation. Unticking while every part
            // is ORIGINAL is undone at once, so the box cannot be cleared in that state.
            when {
                isChecked && allNotAttended > 0 -> confirmSetAllOriginal()
                !isChecked && allOriginal -> buttonView.isChecked = true
            }
        }

        findViewById<AppCompatButton>(R.id.Bi).setOnClickListener {
            openDeleteExpertiseReportBottomSheet()
        }

        findViewById<ConstraintLayout>(R.id.G6).setOnClickListener {
            // The guard ignores taps on the read-only layout. Each handler pairs a container with
            // its part's image id and body part, matching the table in applyDecorators.
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.co, CarExpertiseBodyPart.FRONT_BUMPER)
        }
        findViewById<ConstraintLayout>(R.id.F6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.bo, CarExpertiseBodyPart.ENGINE_BONNET)
        }
        findViewById<ConstraintLayout>(R.id.E6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.ao, CarExpertiseBodyPart.CEILING)
        }
        findViewById<ConstraintLayout>(R.id.U6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.no, CarExpertiseBodyPart.TAILGATE)
        }
        findViewById<ConstraintLayout>(R.id.P6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.io, CarExpertiseBodyPart.REAR_BUMPER)
        }
        findViewById<ConstraintLayout>(R.id.K6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.fo, CarExpertiseBodyPart.LEFT_FRONT_FENDER)
        }
        findViewById<ConstraintLayout>(R.id.J6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.eo, CarExpertiseBodyPart.LEFT_FRONT_DOOR)
        }
        findViewById<ConstraintLayout>(R.id.L6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.go, CarExpertiseBodyPart.LEFT_REAR_DOOR)
        }
        findViewById<ConstraintLayout>(R.id.M6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.ho, CarExpertiseBodyPart.LEFT_REAR_FENDER)
        }
        findViewById<ConstraintLayout>(R.id.R6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.ko, CarExpertiseBodyPart.RIGHT_FRONT_FENDER)
        }
        findViewById<ConstraintLayout>(R.id.Q6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.jo, CarExpertiseBodyPart.RIGHT_FRONT_DOOR)
        }
        findViewById<ConstraintLayout>(R.id.S6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.lo, CarExpertiseBodyPart.RIGHT_REAR_DOOR)
        }
        findViewById<ConstraintLayout>(R.id.T6).setOnClickListener {
            if (!editMode) return@setOnClickListener
            onPartSelected(R.id.mo, CarExpertiseBodyPart.RIGHT_REAR_FENDER)
        }
    }
}
