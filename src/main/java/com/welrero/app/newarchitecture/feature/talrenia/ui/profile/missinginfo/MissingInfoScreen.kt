/*
 * Shows a form for the user's missing profile details (first name, last name, birth date,
 * position, address) and redraws it from MissingInfoViewModel's uiState. On first composition it
 * sends a popup_view analytics event and seeds the view model with the given UserInfoModel. After
 * that, text edits go straight to view model update methods, while the birth date, position and
 * address fields open a dialog or an activity and return nothing to the caller. Save sends
 * popup_click and then calls saveUserInfo. The screen reacts to state changes: isSaveSuccess
 * triggers onSaveSuccess, and an error shows a red snackbar and is then cleared.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.welrero.app.R
import com.welrero.app.activities.CommonSearchTypeActivity
import com.welrero.app.enums.PositionJobType
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.FormFieldState
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.UserInfoModel
import com.welrero.app.utils.AddressManager
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.SnackBarUtils

/**
 * Holds all state observation and side effects; the private composables below only draw fields,
 * and the plain functions only launch pickers or send analytics.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MissingInfoScreen(
    viewModel: MissingInfoViewModel,
    userInfo: UserInfoModel,
    onNavigateBack: () -> Unit,
    onSaveSuccess: () -> Unit,
) {
    // collectAsState recomposes on each new uiState emission, and the field flags, field states,
    // overlay and button all read from this one snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Resolved here because stringResource needs composition; the plain string is later passed to
    // saveUserInfo from a click handler, which runs outside composition.
    val errorMessage = stringResource(R.string.blue_collar_profile_complete_missing_information_error_message)
    
    // Track selected address from location search
    var selectedAddress by remember { mutableStateOf<android.location.Address?>(null) }
    
    // EventBus registration for the position and location pickers
    DisposableEffect(lifecycleOwner) {
        // A new listener is built each time the effect runs, which happens only when
        // lifecycleOwner changes; it holds the view model so that events reach the same instance
        // this screen observes.
        val eventBusListener = MissingInfoEventBusListener(viewModel)
        // EventBus throws if the same subscriber is registered twice, so the check guards the
        // register call.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(eventBusListener)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(eventBusListener)
        }
        // The effect's dispose result is built from this same listener instance, which is the
        // object any cleanup at disposal has to refer to.
        MissingInfoEventBusDisposable(eventBusListener)
    }
    
    // Send analytics and initialize with user info
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition and not on
        // recomposition; analytics go out before the view model is seeded.
        sendPopupViewAnalytics()
        viewModel.initializeWithUserInfo(userInfo)
    }
    
    // Handle success callback
    LaunchedEffect(uiState.isSaveSuccess) {
        // The effect restarts whenever isSaveSuccess changes, and only a change to true fires the
        // callback, so a later false value does nothing.
        if (uiState.isSaveSuccess) {
            onSaveSuccess()
        }
    }
    
    // Handle errors with snackbar
    LaunchedEffect(uiState.error) {
        // Inside this let, errorMessage is the error from uiState and shadows the resource string
        // resolved above. Because the effect is keyed on the error value, the snackbar shows once
        // per new error.
        uiState.error?.let { errorMessage ->
            (context as? android.app.Activity)?.let { activity ->
                SnackBarUtils.showSnackBarRed(
                    activity.findViewById(android.R.id.content),
                    errorMessage,
                    false
                )
            }
            // Runs whether or not a snackbar was shown, so when the context is not an Activity the
            // error is dropped without being displayed.
            viewModel.clearError()
        }
    }
    
    // Address callback for location manager
    val addressCallback = remember {
        // Remembered so that the same callback object survives recomposition; it writes into
        // selectedAddress and into the view model captured at first composition.
        object : AddressManager.IAddressCallback {
            override fun onAddressResult(address: android.location.Address) {
                address?.let { addr ->
                    selectedAddress = addr
                    
                    // Save address for reminder
                    ReminderHelper.getInstance().setLocationAll(addr)
                    
                    // Build address string from thoroughfare, subLocality and adminArea
                    val addressBuilder = StringBuilder()
                    
                    // Only non-empty parts are joined, with ", " placed only between parts. For
                    // example, thoroughfare null, subLocality "A" and adminArea "B" give "A, B".
                    if (!addr.thoroughfare.isNullOrEmpty()) {
                        addressBuilder.append(addr.thoroughfare)
                    }
                    if (!addr.subLocality.isNullOrEmpty()) {
                        // The isNotEmpty check keeps a leading comma off the result when the
                        // earlier parts were skipped.
                        if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
                        addressBuilder.append(addr.subLocality)
                    }
                    if (!addr.adminArea.isNullOrEmpty()) {
                        if (addressBuilder.isNotEmpty()) addressBuilder.append(", ")
                        addressBuilder.append(addr.adminArea)
                    }
                    
                    // When all three parts are null or empty, an empty string is passed to
                    // updateAddress.
                    viewModel.updateAddress(addressBuilder.toString())
                }
            }
            
            override fun onDenyAddressResult() {
            }
        }
    }
    
    // contentWindowInsets is zeroed, so the Scaffold adds no inset padding of its own, and
    // navigation bar space comes from the navigationBarsPadding modifiers.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            Column {
                // The title is an empty Text, and the back arrow is placed in actions, so it is
                // drawn at the trailing end of the bar rather than in the navigation slot.
                TopAppBar(
                    title = {
                        Text("", fontSize = 16.sp)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    actions = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
                )
                // A 1dp line separates the bar from the form; the same colour is used for the
                // bottom divider and for field borders that are not in error.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorResource(R.color.item_talrenia_job_new_design_new_applied)
                )
            }
        },
        bottomBar = {
            Column {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorResource(R.color.item_talrenia_job_new_design_new_applied)
                )
                // The Surface gives the button a white background and 12dp of space on every side.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                    color = Color.White
                ) {
                    // SaveButton's parameter is inverted, so passing isLoading as enabled disables
                    // the button while a save runs. A click sends popup_click first and then asks
                    // the view model to save with the resolved error text.
                    SaveButton(
                        enabled = uiState.isLoading,
                        onClick = {
                            sendClickPopupViewAnalytics()
                            viewModel.saveUserInfo(errorMessage)
                        }
                    )
                }
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        
        Box(modifier = Modifier.fillMaxSize()) {
            // The background is applied before padding(paddingValues), so the white also fills the
            // area under the bars. verticalScroll comes last, so the padding stays fixed while the
            // fields scroll inside it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                
                Spacer(modifier = Modifier.height(8.dp))
                
                // The header is fixed at 12sp with an 18sp line height, overriding the bodyMedium
                // sizes.
                Text(
                    text = stringResource(R.string.blue_collar_profile_complete_missing_information_header),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = colorResource(R.color.title_primary_color),
                        fontSize = 12.sp,
                        lineHeight = 18.sp
                    )
                )
                
                Spacer(modifier = Modifier.height(12.dp))
                
                // Each field is composed only when its flag in uiState is set, so a hidden field
                // takes no space at all.
                if (uiState.showFirstNameField) {
                    // Edits are forwarded to the view model, and the field shows
                    // firstNameState.value, so typed text appears only once the view model stores
                    // it.
                    FormField(
                        label = stringResource(R.string.company_onboarding_page_register_personal_name_header),
                        placeholder = stringResource(R.string.company_onboarding_page_register_personal_name_header_hint),
                        fieldState = uiState.firstNameState,
                        onValueChange = { viewModel.updateFirstName(it) }
                    )
                }
                
                if (uiState.showLastNameField) {
                    FormField(
                        label = stringResource(R.string.company_onboarding_page_register_personal_surname_header),
                        placeholder = stringResource(R.string.company_onboarding_page_register_personal_surname_header_hint),
                        fieldState = uiState.lastNameState,
                        onValueChange = { viewModel.updateLastName(it) }
                    )
                }
                
                // The birth date is not typed; the field opens a date picker, which needs a
                // FragmentActivity's FragmentManager, so with any other context a click does
                // nothing.
                if (uiState.showBirthDateField) {
                    // The placeholder is a literal rather than a string resource, and it has the
                    // same dot-separated shape as the dd.MM.yyyy text that selectBirthday stores.
                    ClickableFormField(
                        label = stringResource(R.string.company_onboarding_page_register_personal_birthday_date_header),
                        placeholder = "gg.aa.yyyy",
                        state = uiState.birthDateState,
                        onClick = { 
                            (context as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
                                selectBirthday(fragmentManager, viewModel)
                            }
                        }
                    )
                }
                
                if (uiState.showPositionField) {
                    // selectPosition only starts an activity and returns nothing, so positionState
                    // changes only when the view model is updated from elsewhere.
                    ClickableFormField(
                        label = stringResource(R.string.blue_collar_profile_position_info_header_txt),
                        placeholder = stringResource(R.string.blue_collar_profile_position_info_header_hint),
                        state = uiState.positionState,
                        onClick = { selectPosition(context, uiState.positionState.value) }
                    )
                }
                
                if (uiState.showAddressField) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Like position, the address picker returns nothing to this lambda; the
                        // shown address comes from addressState in the view model.
                        ClickableFormField(
                            label = stringResource(R.string.blue_collar_profile_address_info_header_txt),
                            placeholder = stringResource(R.string.blue_collar_profile_address_info_header_hint),
                            state = uiState.addressState,
                            onClick = { selectLocation(context) },
                        )
                    }
                }
                
                // The extra 16dp after the last field keeps it off the bottom divider when the
                // form is scrolled to the end.
                Spacer(modifier = Modifier.height(16.dp))
            }
            
            // Loading overlay
            if (uiState.isLoading) {
                // Drawn after the Column inside the same Box, so it lies on top of the form;
                // 0x80FFFFFF is white at about half opacity, which dims the form around the
                // centred spinner.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x80FFFFFF)),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = colorResource(R.color.color_primary)
                    )
                }
            }
        }
    }
}

/**
 * Form field with a required label, a bordered text input and an error line
 */
@Composable
private fun FormField(
    label: String,
    placeholder: String,
    fieldState: FormFieldState,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier
) {
    // Lays out the label row, the input and the error slot with 4dp between them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Label with required asterisk
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = colorResource(R.color.title_header_color),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // The asterisk is always drawn, so every field built here is marked as required
            // whatever its state.
            Text(
                text = "*",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = colorResource(R.color.color_primary),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
        
        // The input is controlled: its value comes from fieldState and each edit goes only to
        // onValueChange, so nothing changes on screen unless the caller stores the new text.
        BasicTextField(
            value = fieldState.value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = colorResource(R.color.title_header_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            ),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(R.color.title_header_color)),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            1.dp,
                            if (fieldState.isError) colorResource(R.color.color_primary) else colorResource(R.color.item_talrenia_job_new_design_new_applied),
                            RoundedCornerShape(4.dp)
                        )
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                ) {
                    // The placeholder and innerTextField share the Box's top-start corner, and the
                    // placeholder is composed only while value is empty, so it disappears with the
                    // first character.
                    if (fieldState.value.isEmpty()) {
                        Text(
                            text = placeholder,
                            style = TextStyle(
                                color = colorResource(R.color.title_secondary_color),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                    // innerTextField must be called exactly once inside decorationBox; it draws
                    // the editable text and the cursor.
                    innerTextField()
                }
            }
        )
        
        // Error message, kept in place but invisible when there is no error
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
        ) {
            // The error slot is a fixed 20dp box, and the message is composed in both branches and
            // only hidden with alpha 0, so showing or clearing an error never moves the fields
            // below.
            if (fieldState.isError) {
                Text(
                    text = fieldState.errorMessage,
                    modifier = Modifier.alpha(1f),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = colorResource(R.color.color_primary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            } else {
                Text(
                    text = fieldState.errorMessage,
                    modifier = Modifier.alpha(0f),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = colorResource(R.color.color_primary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
    }
}

/**
 * Read-only form field that reports clicks to [onClick]
 */
@Composable
private fun ClickableFormField(
    label: String,
    placeholder: String,
    state: FormFieldState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A remembered interaction source together with indication = null lets the box take clicks
    // without a ripple. clickable comes after border and background and before padding, so the
    // whole bordered box, including its inner padding, responds to taps.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Label
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = colorResource(R.color.title_header_color),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = "*",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = colorResource(R.color.color_primary),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
        
        // Clickable field with border
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (state.isError) colorResource(R.color.color_primary) else colorResource(R.color.item_talrenia_job_new_design_new_applied),
                    RoundedCornerShape(4.dp)
                )
                .background(Color.White, RoundedCornerShape(4.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
                .padding(horizontal = 12.dp, vertical = 12.dp)
        ) {
            // Shows the value, or the placeholder in the secondary colour while value is empty.
            // For example, an empty birth date shows the placeholder, while a stored "05.03.1990"
            // shows in the header colour.
            Text(
                text = state.value.ifEmpty { placeholder },
                style = TextStyle(
                    color = if (state.value.isEmpty()) 
                        colorResource(R.color.title_secondary_color)
                    else 
                        colorResource(R.color.title_header_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
        
        // Error message, kept in place but invisible when there is no error
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
        ) {
            // Uses the same fixed-height, alpha-hidden error line as FormField, which keeps field
            // positions stable when validation changes.
            if (state.isError) {
                Text(
                    text = state.errorMessage,
                    modifier = Modifier.alpha(1f),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = colorResource(R.color.color_primary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            } else {
                Text(
                    text = state.errorMessage,
                    modifier = Modifier.alpha(0f),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = colorResource(R.color.color_primary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
    }
}

/**
 * Save button; it is disabled and ignores clicks while [enabled] is true
 */
@Composable
internal fun SaveButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The button is disabled while enabled is true, and onClick checks the flag again before
    // calling through. disabledContainerColor equals containerColor, so the background does not
    // change while the button is disabled.
    Button(
        onClick = { if (!enabled) onClick() },
        modifier = modifier.fillMaxWidth(),
        enabled = !enabled,
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.color_primary),
            disabledContainerColor = colorResource(R.color.color_primary)
        )
    ) {
        Text(
            text = stringResource(R.string.save)
        )
    }
}

/**
 * Show birthday picker and store the picked date as dd.MM.yyyy
 */
private fun selectBirthday(fragmentManager: androidx.fragment.app.FragmentManager, viewModel: MissingInfoViewModel) {
    // An anonymous listener is created on each click; it captures viewModel and writes to it when
    // the dialog reports a date.
    val birthdayListener = object : com.welrero.app.dialog.talrenia.AppBirthdayDatePickerDialog.BirthdayDateListener {
        override fun birthdayDate(date: java.util.Date?) {
            // A null date is ignored, so the stored birth date stays as it was.
            date?.let {
                // For example, 5 March 1990 formats to "05.03.1990". The pattern has only numeric
                // fields, so the default locale can affect only how the digits are written.
                val formatter = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault())
                val formattedDate = formatter.format(it)
                viewModel.updateBirthDate(formattedDate)
            }
        }
    }
    
    // newInstance, setListener and setMinDate are chained on the same dialog, and show then adds
    // it to fragmentManager under the tag "birthday_date".
    com.welrero.app.dialog.talrenia.AppBirthdayDatePickerDialog.newInstance()
        .setListener(birthdayListener)
        .setMinDate(null)
        .show(fragmentManager, "birthday_date")
}

/**
 * Show position selector with the current position
 */
private fun selectPosition(context: android.content.Context, currentPosition: String) {
    // Starts the shared login-and-register activity with two boolean flags and the current
    // position string; that string is empty when no position has been chosen yet.
    com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity.start(
        context,
        false,
        true,
        currentPosition
    )
}

/**
 * Show location selector
 * Opens CommonSearchTypeActivity with request code 133 and job type ALL
 */
private fun selectLocation(context: android.content.Context) {
    CommonSearchTypeActivity.launch(
        context,
        133,
        PositionJobType.ALL.type
    )
}

/**
 * Show current location selector
 * Uses AddressManager to get the current location address
 */
private fun selectCurrentLocation(
    context: android.app.Activity,
    addressCallback: AddressManager.IAddressCallback
) {
    // getInstance() is called with ?., so if it returns null no lookup starts and addressCallback
    // is never invoked.
    AddressManager.getInstance()?.getAddress(context, addressCallback)
}

/**
 * Send popup view analytics
 * Tracks popup_view event
 */
private fun sendPopupViewAnalytics() {
    // Both analytics helpers send the same label value under the key "label"; only the event name
    // differs between view and click.
    val pageUrl = "yas-siniri/eksik-bilgilerini-tamamla"
    val bundle = android.os.Bundle().apply {
        putString("label", pageUrl)
    }
    FirebaseAnalytics.sendSearchIdEvents("popup_view", bundle)
}

/**
 * Sends popup_click analytics event
 */
internal fun sendClickPopupViewAnalytics() {
    val pageUrl = "yas-siniri/eksik-bilgilerini-tamamla"
    val bundle = android.os.Bundle().apply {
        putString("label", pageUrl)
    }
    // Called from the save button's click handler just before saveUserInfo, so the event is sent
    // even when the save later fails validation.
    FirebaseAnalytics.sendSearchIdEvents("popup_click", bundle)
}
