/*
 * Builds the information tab of a classified detail screen as one long run of composables. The run
 * goes in this order: the price and description block, attribute rows, grouped attributes, the
 * seller card, clickable sections, the secure-money warning and button, questions and answers,
 * similar classifieds and more-classifieds links. Static content comes from
 * InformationListUiState, while one-shot results come from view-model flows collected during
 * composition; each is acted on once and then cleared through resetUiState or by nulling its
 * state. Actions that need a login first write a key into the top-level pendingAction and start
 * the login screen, and the login launcher's result callback reads that key to resume the action.
 * Price history is opened from the B and C price rows and from two flow triggers, all through
 * navigateToPriceHistory, which shares the same login launcher.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVersions
import com.jalvera.classifieddetail.data.remote.model.detail.response.MoreClassified
import com.jalvera.classifieddetail.data.remote.model.edr.GenericEdrRequest
import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWarningPopupResponse
import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWithMessagesResponse
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ComparisonState
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import com.jalvera.classifieddetail.ui.containerComponents.ActionIcon as ItemActionIcon
import com.ixterio.legacy.components.cardlistitem.CardListItemData
import com.ixterio.legacy.components.expandabletextitem.ExpandableTextItem
import com.ixterio.legacy.components.expandabletextitem.ExpandableTextItemData
import com.ixterio.legacy.components.groupcarditemlist.GroupCardItemList
import com.ixterio.legacy.components.groupcarditemlist.GroupCardItemListData
import com.jalvera.classifieddetail.ui.containerComponents.messagedialog.MessageDialogData
import com.jalvera.classifieddetail.ui.containerComponents.profilecarditem.ProfileCardItem
import com.jalvera.classifieddetail.ui.containerComponents.profilecarditem.ProfileCardItemData
import com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.horizontal.HorizontalSingleItemData
import com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.horizontal.HorizontalSingleItemRow
import com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.simple.SimpleSingleItemData
import com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.simple.SimpleSingleItem
import com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.vertical.VerticalSingleItemData
import com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.vertical.VerticalSingleItemRow
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView.QuestionAnswerView
import com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView.QuestionWithThreadView
import com.jalvera.classifieddetail.ui.theme.accentColor
import com.jalvera.classifieddetail.ui.theme.highlightColor
import com.jalvera.classifieddetail.util.analytics.Action
import com.jalvera.classifieddetail.util.analytics.Category
import com.jalvera.classifieddetail.util.classified.ClassifiedDetailMyInfoState
import com.jalvera.classifieddetail.util.classified.formatAttributeValue
import com.jalvera.classifieddetail.util.classified.formatCurrency
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor21
import com.jalvera.common.components.theme.paletteLinkColor
import com.jalvera.common.components.theme.paletteSubtitleColor
import com.jalvera.common.components.theme.paletteValueColor
import com.jalvera.common.components.ui.htmltextitem.HtmlTextComponentItem
import com.jalvera.common.extensions.testTagged
import com.jalvera.common.extensions.formatDate
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.core.extensions.generateUuid
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.DefaultFontFamily
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.TextSize
import java.util.Date
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

/**
 * Variable to track which action triggered the login flow, so it can be resumed
 * when the login screen returns successfully.
 */
val pendingAction = mutableStateOf<String?>(null)

/**
 * Lays out every section of the tab in a fixed top-to-bottom order and wires the clicks in each
 * section to the view model, the legacy navigator or the callbacks passed in. A section is skipped
 * when its field in data is null, and the attribute lists are treated as empty when null. Every
 * composition also reacts to the one-shot flows collected here, so the side effects at the top run
 * before any section is drawn.
 */
@Composable
fun ClassifiedInformationList(
    data: InformationListUiState,
    viewModel: ClassifiedDetailViewModel,
    genericEdrRequest: GenericEdrRequest,
    clickItem: () -> Unit,
    onSeeAllQuestionsClick: (Long, String) -> Unit,
    navigateToQuestionList: (Long, String, String) -> Unit,
    showBottomSheet: (ClassifiedDetailBottomSheetType) -> Unit,
    listState: LazyListState,
    showPostOfferBottomSheetContent: () -> Unit
) {
    val legacyNavigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    val legacyAppBridgeProvider = LocalLegacyAppBridge.current

    // Login launcher shared by the buy button, the favorite seller menu and price history.
    // resetUiState runs for every result, including a cancelled login. Only RESULT_OK resumes
    // anything, and which action resumes is decided by the string left in pendingAction by whoever
    // started the login; a null or unknown key resumes nothing.
    val loginResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.resetUiState()
        if (result.resultCode == Activity.RESULT_OK) {
            // The cases here must use the same keys as the ones written before navigateToLogin.
            // Those are written by the buy button and by navigateToPriceHistory in this document;
            // the favorite seller key is not written in this document.
            when (pendingAction.value) {
                "COMING_FROM_PRICE_HISTORY" -> {
                    // Resuming after price history reloads the favorite lists, which is the same
                    // call navigateToPriceHistory makes directly when the user is already logged
                    // in.
                    viewModel.loadMyInfo(ClassifiedDetailMyInfoState.MY_META_GET_FAVORITES_LISTS)
                }
                "SECURE_MONEY_PURCHASE_PARIS" -> {
                    // This repeats the buy button's own-classified check, because the identity is
                    // only known after login. A seller buying their own classified gets a warning
                    // dialog instead of a secure-money request, and the check needs a non-null
                    // currentUserId.
                    if (viewModel.currentUserId != null && viewModel.currentUserId == data.sellerId) {
                        viewModel.messageDialogDataState.value = MessageDialogData(
                            context.getString(R.string.own_classified_warning_title),
                            context.getString(R.string.own_classified_warning_message),
                            context.getString(com.jalvera.common.feature.R.string.ok)
                        )
                    } else {
                        viewModel.createCheckSecureMoneyRequest()
                    }
                }
                "ADD_FAVORITE_SELLER_REQUEST" -> {
                    // A user who turns out to be the seller is refused with a toast rather than
                    // being added as their own favorite.
                    if (viewModel.currentUserId == data.sellerId) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.favorite_message), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        viewModel.addFavoriteSeller(data.sellerId)
                    }
                }
            }
            // Cleared only after a successful login has been handled, so a later successful login
            // does not replay this action.
            pendingAction.value = null
        }
    }

    // Launcher handed to the secure-money landing page in ObserveSecureMoneyState. A successful
    // return reloads message topics, so a conversation started there shows up.
    val getAnswerListResult = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadMyInfo(ClassifiedDetailMyInfoState.MY_META_MODE_LOAD_TOPICS)
        }
    }

    // Each non-null comparison state renders ClassifiedCompareStateCheck. That call shows a dialog
    // or a toast, or continues the add flow that checkIsInComparisonList starts from the clickable
    // sections.
    val comparisonStateResponse by viewModel.comparisonStateFlow.collectAsStateWithLifecycle()

    comparisonStateResponse?.let {
        ClassifiedCompareStateCheck(it, context, legacyNavigator, viewModel)
    }

    // This flow is read as a secure-money response. A value of any other type becomes null through
    // the safe cast and is ignored by ObserveSecureMoneyState.
    val secureMoneyResponse by viewModel.userPhoneStateFlow.collectAsStateWithLifecycle()

    // Runs on every composition, but the observer nulls userPhoneState after handling a response,
    // so one response leads to one navigation or one dialog.
    ObserveSecureMoneyState(context, secureMoneyResponse as? SecureMoneyWithMessagesResponse, viewModel, getAnswerListResult)

    // Favorite Seller and Favorite Folder Menu and Add Favorite Seller
    val openFavoriteFolderMenu = rememberSaveable { mutableStateOf(false) }
    // The flag is kept with rememberSaveable, so an open menu survives configuration changes. The
    // seller card's click handler sets it.
    if (openFavoriteFolderMenu.value) {
        ShowFavoriteSellerMenuDialog(openFavoriteFolderMenu, viewModel, loginResultLauncher)
    }

    // Read from the view model's current detail rather than data, and used only as the format
    // argument of the two favorite-seller toasts below.
    val sellerName = viewModel.classifiedDetail?.seller?.name

    // A non-null status means a favorite-seller add has finished. The toast is raised from
    // composition, and resetUiState follows at once, as every one-shot reaction in this function
    // does.
    val successFavoriteSellerRequestResponse = viewModel.sellerFavoriteStatusFlow.collectAsStateWithLifecycle().value
    if (successFavoriteSellerRequestResponse != null) {
        Toast.makeText(
            context,
            stringResource(R.string.favorite_seller_added, sellerName.toString()),
            Toast.LENGTH_SHORT
        ).show()
        viewModel.resetUiState()
    }

    // Same pattern as the add result, but for removal of a favorite seller, with its own message.
    val favoriteSellerDeleteResponse = viewModel.deleteFavoriteSellerStatusFlow.collectAsStateWithLifecycle().value
    if (favoriteSellerDeleteResponse != null) {
        Toast.makeText(
            context,
            stringResource(R.string.favorite_seller_removed, sellerName.toString()),
            Toast.LENGTH_SHORT
        ).show()
        viewModel.resetUiState()
    }

    // Two different flows lead to the same price history navigation. Either one being non-null
    // opens it, and resetUiState is called straight after each.
    if (viewModel.offerDialogVisibleFlow.collectAsStateWithLifecycle().value != null) {
        navigateToPriceHistory(viewModel, legacyNavigator, context, loginResultLauncher)
        viewModel.resetUiState()
    }
    // The A and D versions' price icon sets the screen data flow (ClassifiedDetailScreenData's openPriceHistoryState).
    if (viewModel.screenDataFlow.collectAsStateWithLifecycle().value != null) {
        navigateToPriceHistory(viewModel, legacyNavigator, context, loginResultLauncher)
        viewModel.resetUiState()
    }

    // The description block sits at the top, followed by a full-width inset divider only when the
    // block exists.
    data.expandableMainDetailSection?.let {
        DescriptionInformationDetailItem(
            it,
            viewModel,
            context,
            loginResultLauncher,
            genericEdrRequest,
            clickItem,
            showPostOfferBottomSheetContent
        )
        DividerView(horizontalPadding = 16.dp)
    }

    // Each attribute row's value style is chosen by comparing the lowercased label with lowercased
    // localized strings. For example, a label "Avg Price" matches a resource "avg price" and is
    // drawn gray and bold. The "value of the vehicle" label gets the highlight color, and any
    // other label keeps the default value color with normal weight.
    val mainAttributeSections = data.mainAttributeSections ?: emptyList()
    mainAttributeSections.forEachIndexed { index, item ->
        var valueTextColor = paletteValueColor()
        var valueTextWeight = FontWeight.Normal
        when (item.label.lowercase()) {
            stringResource(R.string.value_of_the_vehicle).lowercase() -> {
                valueTextColor = highlightColor()
            }
            stringResource(R.string.avg_price).lowercase() -> {
                valueTextColor = SColor.Primitive.gray()
                valueTextWeight = FontWeight.Bold
            }
        }

        // The value goes through formatAttributeValue, and each icon of the item becomes an
        // ActionIcon with its resource and click handler. A null icon entry still gives an icon,
        // with both fields null.
        HorizontalSingleItemRow(
            data = HorizontalSingleItemData<Any>(
                label = item.label,
                value = formatAttributeValue(item.value),
                labelTextColor = paletteValueColor(),
                valueTextColor = valueTextColor,
                valueTextWeight = valueTextWeight,
                actionIcons = item.icon?.map { icon ->
                    ItemActionIcon(icon?.iconResId, null, icon?.onClickedIcon)
                },
                showInfoIcon = item.label.lowercase() == stringResource(R.string.value_of_the_vehicle).lowercase(),
                infoDescription = stringResource(R.string.attribute_value_info)
            ).apply {
                modifier = Modifier
                    .background(Color.White)
                    .testTagged("info_attribute_item")
            }
        )

        // Dividers go only between rows, so three attributes give two dividers and a single
        // attribute gives none.
        if (index != mainAttributeSections.lastIndex) {
            DividerView(horizontalPadding = 16.dp)
        }
    }

    // A null group, or a group whose list is null or empty, draws nothing, not even its title. A
    // null title with items present becomes an empty text line.
    val otherGroupAttributeSections = data.otherGroupAttributeSections ?: emptyList()
    otherGroupAttributeSections.forEachIndexed { _, group ->
        if (group != null) {
            if (!group.list.isNullOrEmpty()) {
                Text(
                    text = group.title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .testTagged("info_attribute_items_group_title"),
                    color = accentColor,
                    style = STypography.Surface.body().copy(fontSize = 13.sp)
                )
                // Items are drawn label over value with their own padding and white background,
                // with the same between-rows divider rule as the main attributes.
                group.list.forEachIndexed { index, item ->
                    VerticalSingleItemRow(
                        VerticalSingleItemData(
                            item.label,
                            item.value,
                            paletteColor17,
                            paletteColor21
                        ).apply {
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .testTagged("info_attribute_item")
                        }
                    )

                    if (index != group.list.lastIndex) {
                        DividerView(horizontalPadding = 16.dp)
                    }
                }
            }
        }
    }

    data.sellerInformation?.let { sellerInfo ->
        // A store badge marked "SHOW" means the seller is a store (corporate) account
        val isCorporate = sellerInfo.storeBadge != null && sellerInfo.storeBadge.preference?.contains("SHOW") == true

        // The remote image URL goes to ProfileCardItem together with the bridge's request headers.
        // The placeholder below is what it falls back to.
        val profileImage = sellerInfo.imageUrl

        // Store accounts get the store placeholder and personal accounts get the user placeholder,
        // following the corporate flag above.
        val defaultProfileImg = if (!isCorporate) {
            R.drawable.ic_user_placeholder
        } else {
            R.drawable.ic_store_placeholder
        }
        // Store accounts are titled with the store's title from data, and personal accounts with
        // the seller's own name. Either one falls back to an empty string.
        val profileName = if (isCorporate) {
            data.store?.title ?: ""
        } else {
            sellerInfo.name ?: ""
        }

        // The membership line is only built when a creation date exists; otherwise the card gets
        // null for it.
        val profileYear = if (sellerInfo.createdDate != null) {
            stringResource(
                R.string.information_list_seller_user_created_date_container,
                sellerInfo.createdDate
            )
        } else {
            null
        }
        // The tenure comes from the store badge, so a seller without a badge has a null rank.
        val profileRank = sellerInfo.storeBadge?.tenure

        ProfileCardItem(
            ProfileCardItemData(
                profileImage,
                defaultProfileImg,
                profileName,
                profileYear,
                R.drawable.ic_profile_more,
                paletteColor17,
                accentColor,
                isCorporate,
                profileRank,
                legacyAppBridgeProvider.getHeaders()
            ).apply {
                // The top padding sits outside the white background and the click area, while the
                // 16dp padding added after clickable sits inside it, so the whole padded card
                // reacts to taps.
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(Color.White)
                    .clickable {
                        // The card only reacts when the EnRed flag is on or the detail is marked
                        // as a seller profile. Logged-in users first trigger a favorite status
                        // check for this seller, and the menu opens whether or not the user is
                        // logged in.
                        if (data.isClassifiedEnRedActivated ||
                            viewModel.classifiedDetail?.isSellerProfile == true
                        ) {
                            if (viewModel.isUserLoggedIn()) {
                                viewModel.checkFavoriteSeller(sellerInfo.id)
                            }
                            openFavoriteFolderMenu.value = true
                        }
                    }
                    .padding(16.dp)
                    .testTagged("info_seller_profile_item")
            }
        )
    }

    // The click handler tells sections apart by their visible text, compared with localized
    // strings. A section whose text matches neither string does nothing when tapped.
    data.clickableSections?.let { sections ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 8.dp)
        ) {
            // Inside the click lambda, data is the clicked item's data and shadows the screen's UI
            // state.
            sections.forEachIndexed { index, section ->
                SimpleSingleItem(
                    SimpleSingleItemData(
                        ItemActionIcon(iconResId = section.actionIcon?.iconResId),
                        section.text ?: "",
                        accentColor
                    ).apply {
                        modifier = Modifier.testTagged("info_single_item")
                    }
                ) { data ->
                    val text = data.text
                    // Starts the comparison flow. Its result comes back through
                    // comparisonStateFlow and is handled by ClassifiedCompareStateCheck at the top
                    // of this function.
                    if (text == context.getString(R.string.enred_en_red_ikinci_el)) {
                        viewModel.checkIsInComparisonList()
                    } else if (text == context.getString(R.string.enred_sikayet_bildir)) {
                        // Logs the complaint analytics event before handing the classified id, as
                        // a string, to the complaint screen.
                        viewModel.edrLogger.sendGaEvent(
                            Category.CLASSIFIED_DETAIL.label,
                            Action.COMPLAINT.label
                        )
                        legacyNavigator.openComplaint(context, viewModel.classifiedId.toString())
                    }
                }

                if (index != sections.lastIndex) {
                    DividerView(horizontalPadding = 16.dp)
                }
            }
        }
    }

    // The warning is rendered as HTML, centered, and only when the UI state carries a message.
    data.safeMoneyParisWarningMessage?.let { warningMessage ->
        HtmlTextComponentItem(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(vertical = 12.dp)
                .testTagged("info_secure_money_warning_item"),
            warningMessage,
            TextStyle(
                color = paletteColor21,
                fontSize = 14.sp,
                fontFamily = DefaultFontFamily,
                textAlign = TextAlign.Center
            )
        )
    }

    // The section value is the button's label. The button's looks stay the same whether enabled or
    // disabled, and it has no elevation in any state.
    data.buyWithParisSection?.let { title ->
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(24.dp)
        ) {
            // The analytics event is sent before the login check, so it is logged for logged-out
            // users too. A logged-out user leaves the key for the login launcher, which repeats
            // the own-classified check after login.
            Button(
                onClick = {
                    viewModel.edrLogger.sendGaEvent(
                        Category.SAFE_MONEY.label,
                        Action.REQUEST_BUY_WITH_PARIS.label,
                        viewModel.edrLogger.getBreadcrumbPath()
                    )
                    if (!viewModel.isUserLoggedIn()) {
                        // This must match the login launcher's case for the secure-money purchase
                        // so the purchase resumes after login.
                        pendingAction.value = "SECURE_MONEY_PURCHASE_PARIS"
                        // isSocialSignInNewDesign supplies the login type used to open the login
                        // screen, and a new UUID is generated for each attempt.
                        viewModel.isSocialSignInNewDesign { loginType ->
                            legacyNavigator.navigateToLogin(context, loginResultLauncher, null, loginType, generateUuid())
                        }
                    } else if (viewModel.currentUserId != null && viewModel.currentUserId == data.sellerId) {
                        viewModel.messageDialogDataState.value = MessageDialogData(
                            context.getString(R.string.own_classified_warning_title),
                            context.getString(R.string.own_classified_warning_message),
                            context.getString(com.jalvera.common.feature.R.string.ok)
                        )
                    } else {
                        viewModel.createCheckSecureMoneyRequest()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(Color.White)
                    .testTagged("info_secure_money_button_item"),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SColor.Primitive.blue(),
                    contentColor = SColor.Global.white(),
                    disabledContainerColor = SColor.Primitive.blue(),
                    disabledContentColor = SColor.Global.white()
                ),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    focusedElevation = 0.dp,
                    hoveredElevation = 0.dp
                )
            ) {
                Text(
                    text = title,
                    color = SColor.Global.white(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = STypography.Surface.button()
                )
            }
        }
    }

    // The section is drawn only when the enabled flag is exactly true; a null DTO hides it.
    // hasFlaggedAnswer chooses between the thread view and the plain question view.
    val questionAnswerDataDto = data.questionAnswers.value

    if (questionAnswerDataDto?.isQuestionAnswerEnabled == true) {
        if (viewModel.hasFlaggedAnswer()) {
            QuestionWithThreadView(
                viewModel,
                data,
                // The thread view's first id is the question it acts on, not the classified.
                { questionId, _, requiredAction ->
                    navigateToQuestionList(viewModel.classifiedId ?: 0L, questionId?.toString().orEmpty(), requiredAction)
                },
                { userId: Long, userName: String, name: String ->
                    val classifiedId = viewModel.classifiedId ?: 0L
                    // The "is own" flag compares the current user's id string with
                    // userId.toString(). A Long never turns into an empty string, so a null
                    // current user, which becomes "", always gives false. The thread view passes
                    // the view model's userName as the display name.
                    legacyNavigator.navigateToAnswer(
                        context,
                        generateUuid(),
                        userName,
                        userId.toString(),
                        classifiedId,
                        name,
                        (viewModel.currentUser?.id ?: "") == userId.toString(),
                        viewModel.userName
                    )
                },
                {
                    // The third callback of the thread view opens the publication criteria bottom
                    // sheet through the screen-level showBottomSheet.
                    showBottomSheet(
                        ClassifiedDetailBottomSheetType.PUBLICATION_CRITERIA
                    )
                },
                showBottomSheet::invoke,
                listState
            )
        } else {
            // The see-all callback turns a null owner id into an empty string before calling
            // onSeeAllQuestionsClick.
            QuestionAnswerView(
                viewModel,
                data,
                { classifiedId, ownerId -> onSeeAllQuestionsClick(classifiedId, ownerId.orEmpty()) },
                { userId: Long, userName: String, name: String ->
                    val userNameParts = userName.split("-", limit = 2).toTypedArray()
                    // A missing classified id is sent as 0, the same fallback used by the thread
                    // view's callbacks.
                    val classifiedId = viewModel.classifiedId ?: 0L
                    legacyNavigator.navigateToAnswer(
                        context,
                        generateUuid(),
                        userName,
                        userId.toString(),
                        classifiedId,
                        name,
                        (viewModel.currentUser?.id ?: "") == userId.toString(),
                        userNameParts.firstOrNull()
                    )
                },
                showBottomSheet::invoke,
                listState
            )
        }
    }

    // Null entries from the flow are dropped by mapNotNull. Each remaining one becomes a
    // 150dp-wide bordered card with its price as the subtitle.
    val similarClassifieds by viewModel.similarClassifiedsFlow.collectAsStateWithLifecycle()

    val similarClassifiedItemsCardList: List<CardListItemData> = similarClassifieds.mapNotNull { classified ->
        classified?.let {
            CardListItemData(
                id = it.id,
                imageUrl = it.imageUrl,
                title = it.text,
                subTitle = it.price,
                placeholderImageResId = R.drawable.ic_user_placeholder,
                titleColor = paletteColor17,
                subTitleColor = SColor.Primitive.gray(),
                placeholderImageBgColor = paletteSubtitleColor()
            ).apply {
                // Modifier order matters here. The outer padding is spacing between cards, the
                // border and clip are drawn at the 150dp width, and the last padding adds 8dp
                // inside the card below its content.
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .background(Color.White)
                    .width(150.dp)
                    .border(1.dp, Color(0xFFE8E8E8), RoundedCornerShape(5.dp))
                    .clip(RoundedCornerShape(5.dp))
                    .padding(bottom = 8.dp)
            }
        }
    }

    // The carousel and its title are left out entirely when no non-null similar classified
    // remains.
    if (similarClassifiedItemsCardList.isNotEmpty()) {
        GroupCardItemList(
            GroupCardItemListData(
                stringResource(R.string.classified_detail_similar_classified_title),
                similarClassifiedItemsCardList,
                accentColor
            ).apply {
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .testTagged("info_section_similar_classified_items")
            }
        ) { id ->
            if (id != null) {
                // Opens the tapped classified with its id converted by toLong. The entry source is
                // forwarded unless it is BANNER, OTHER or PUSH_NOTIFICATION. For example, a source
                // of PUSH_NOTIFICATION is sent as null, while any other value, null included, is
                // passed through unchanged.
                legacyNavigator.openClassifiedDetail(
                    context,
                    id.toLong(),
                    false,
                    if (viewModel.entrySource != "BANNER" &&
                        viewModel.entrySource != "OTHER" &&
                        viewModel.entrySource != "PUSH_NOTIFICATION"
                    ) {
                        viewModel.entrySource
                    } else {
                        null
                    }
                )
            }
        }
    }

    // Each non-null entry becomes a gray row with a chevron and carries the MoreClassified itself
    // as the row's data, so the click handler can read it back.
    data.moreClassifieds?.let { classifieds ->
        Column(modifier = Modifier.padding(top = 16.dp)) {
            classifieds.forEachIndexed { index: Int, myClassifiedsItem: MoreClassified? ->
                if (myClassifiedsItem != null) {
                    HorizontalSingleItemRow(
                        data = HorizontalSingleItemData(
                            label = myClassifiedsItem.text ?: "",
                            labelTextColor = SColor.Primitive.gray(),
                            labelTextFontSize = 15.sp,
                            actionIcons = listOf(
                                ItemActionIcon(
                                    iconResId = R.drawable.ic_chevron_right,
                                    tintColor = SColor.Primitive.gray()
                                )
                            ),
                            data = myClassifiedsItem
                        ).apply {
                            modifier = Modifier
                                .background(Color.White)
                                .padding(top = 8.dp, bottom = 8.dp)
                                .testTagged("info_more_classifieds_item")
                        },
                        onClick = { item ->
                            if (item != null) {
                                // The list screen is opened with the entry's toPairList result as
                                // its parameters, a fixed localized title and the "moreClassified"
                                // tag. A null entry data passes null parameters.
                                val moreClassified = item.data
                                legacyNavigator.openClassifiedList(
                                    context,
                                    moreClassified?.toPairList(),
                                    context.getString(R.string.more_classifieds_title),
                                    true,
                                    false,
                                    true,
                                    "moreClassified"
                                )
                            }
                        }
                    )
                }

                if (index != classifieds.lastIndex) {
                    DividerView(horizontalPadding = 16.dp)
                }
            }
        }
    }
    // Ends the tab with 76dp of blank space in total: 12dp padding plus a 64dp-high spacer.
    Spacer(
        Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .height(64.dp)
    )
}

/**
 * Draws the top block of the tab in a white, padded column. First comes a price row chosen by
 * data.screenType: version B gets the offer-aware row and version C the dated row, while any other
 * version gets no price row here. Then comes the optional title. Last comes either the collapsible
 * description or, for non-TEXT data, the store link. Both click paths send a generic EDR event
 * under CLASSIFIED_DETAIL_VIEWED with their own action name.
 */
@Composable
fun DescriptionInformationDetailItem(
    data: ExpandableDetailSection,
    viewModel: ClassifiedDetailViewModel,
    context: Context?,
    loginLauncher: ActivityResultLauncher<Intent>,
    genericEdrRequest: GenericEdrRequest,
    clickItem: () -> Unit,
    showPostOfferBottomSheetContent: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .testTagged("info_expandable_description_item")
    ) {
        when (data.screenType.type) {
            ClassifiedDetailVersions.B_VERSION -> {
                PriceAndDateSectionVersionB(
                    data.price,
                    viewModel,
                    context,
                    loginLauncher,
                    showPostOfferBottomSheetContent
                )
            }
            ClassifiedDetailVersions.C_VERSION -> {
                PriceAndDateSectionVersionC(data.price, data.classifiedDate, viewModel, context, loginLauncher)
            }
            else -> {}
        }

        data.title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTagged("info_expandable_description_item_title"),
                color = paletteColor17,
                textAlign = TextAlign.Start,
                style = STypography.Surface.button().copy(fontSize = TextSize.medium())
            )
        }

        // A TEXT section with a null description draws nothing below the title. The collapsed view
        // shows classifiedContentCount lines, or 2 lines when that is null.
        if (data.dataType == ExpandableDetailSection.DataType.TEXT) {
            data.description?.let { description ->
                val itemData = ExpandableTextItemData(
                    text = description,
                    showMoreMaxLineCount = data.classifiedContentCount ?: 2,
                    showMoreTextColor = SColor.Primitive.gray()
                ).apply {
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .testTagged("info_expandable_description_item_description")
                }
                // The show-more span is styled separately from the body text. Its test tag is
                // passed so the expand link can be found apart from the description, and the
                // trailing lambda logs the show-more click.
                ExpandableTextItem(
                    itemData,
                    STypography.Surface.body().copy(color = accentColor, fontSize = 13.sp),
                    SpanStyle(
                        color = SColor.Primitive.gray(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = DefaultFontFamily
                    ),
                    "info_expandable_description_item_description_more"
                ) {
                    viewModel.edrLogger.sendGenericEdr(
                        genericEdrRequest,
                        "CLASSIFIED_DETAIL_VIEWED",
                        "SHOW_MORE_INFO_CLICKED"
                    )
                }
            }
        } else {
            // Any non-TEXT data type shows the store link instead of text. Tapping it runs the
            // caller's clickItem and then logs the product description click.
            StoreWebView(
                Modifier
                    .padding(top = 8.dp)
                    .testTagged("info_store_web_view"),
                clickItem
            ) {
                viewModel.edrLogger.sendGenericEdr(
                    genericEdrRequest,
                    "CLASSIFIED_DETAIL_VIEWED",
                    "VIEW_PRODUCT_DESCRIPTION_CLICKED"
                )
            }
        }
    }
}

/**
 * Draws a single text made of a prefix in the accent color and, after a space, a link part in the
 * link color. The whole text is one click target: a tap calls clickItem first and onClick second,
 * so navigation starts before the analytics callback.
 */
@Composable
private fun StoreWebView(
    modifier: Modifier,
    clickItem: () -> Unit,
    onClick: () -> Unit
) {
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = accentColor, fontFamily = DefaultFontFamily)) {
                append(stringResource(R.string.store_web_view_prefix))
            }
            withStyle(SpanStyle(color = paletteLinkColor(), fontFamily = DefaultFontFamily)) {
                append(" " + stringResource(R.string.store_web_view_link))
            }
        },
        modifier = modifier.clickable {
            clickItem()
            onClick()
        },
        style = TextStyle(color = accentColor, fontSize = 14.sp, fontFamily = DefaultFontFamily)
    )
}

/**
 * Price row for version B. When the detail has an offer price, a struck-through list price with a
 * small price-history icon sits above it, and the main line shows the offer price formatted in the
 * detail's currency, followed by an offer badge. Without an offer price, the main line shows the
 * list price followed by a larger price-history icon. An offer button is added at the far end when
 * the classified is open to offers.
 */
@Composable
private fun PriceAndDateSectionVersionB(
    price: String?,
    viewModel: ClassifiedDetailViewModel?,
    context: Context?,
    launcher: ActivityResultLauncher<Intent>,
    showPostOfferBottomSheetContent: () -> Unit
) {
    val legacyNavigator = LocalLegacyAppNavigator.current
    val offerPrice = viewModel?.classifiedDetail?.offerInfoResponse?.offerButtonInfo?.offerPrice
    Column {
        // The struck-through list price and its 16dp history icon appear only when an offer price
        // exists, so the original price stays reachable from the icon.
        if (offerPrice != null) {
            Row(modifier = Modifier.padding(bottom = 2.dp)) {
                Text(
                    text = price ?: "",
                    color = SColor.Primitive.gray(),
                    textDecoration = TextDecoration.LineThrough,
                    style = STypography.Surface.bodySmall()
                )
                Image(
                    painter = painterResource(R.drawable.ic_price_history),
                    contentDescription = "info_expandable_description_item_price_icon",
                    modifier = Modifier
                        .padding(start = 4.dp, top = 2.dp, end = 8.dp)
                        .size(16.dp)
                        .clickable { navigateToPriceHistory(viewModel, legacyNavigator, context, launcher) }
                        .testTagged("info_expandable_description_item_price_icon"),
                    contentScale = ContentScale.Inside
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Resolution order is: the formatted offer price, then the list price, then an empty
            // string. For example, a null offer price with a price of "100 TL" shows "100 TL"
            // unformatted.
            val priceText = offerPrice?.let {
                it.formatCurrency(viewModel?.classifiedDetail?.currency.toString())
            } ?: price ?: ""
            Text(
                text = priceText,
                modifier = Modifier
                    .testTagged("info_expandable_description_item_price")
                    .padding(end = 4.dp),
                color = SColor.Primitive.gray(),
                style = STypography.Surface.headline()
            )
            // The offer badge and the 24dp history icon are exclusive: with an offer price the
            // history icon is the small one above instead.
            offerPrice?.let {
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(SColor.Primitive.grayLight(), RoundedCornerShape(16.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    Text(
                        text = stringResource(R.string.offer_badge),
                        color = SColor.Primitive.gray(),
                        fontWeight = FontWeight.Medium,
                        style = STypography.Surface.caption()
                    )
                }
            } ?: run {
                Image(
                    painter = painterResource(R.drawable.ic_price_history),
                    contentDescription = "info_expandable_description_item_price_icon",
                    modifier = Modifier
                        .clickable { navigateToPriceHistory(viewModel, legacyNavigator, context, launcher) }
                        .size(24.dp)
                        .testTagged("info_expandable_description_item_price_icon"),
                    contentScale = ContentScale.Inside
                )
            }
            // The weighted spacer takes all leftover width, pushing the offer button to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            if (viewModel?.classifiedDetail?.offerInfoResponse?.isOpenToOffer == true) {
                // Only the button type "SHOW_OFFER" shows the show-offer label. Any other type,
                // including null, shows the make-offer label. Either label opens the same bottom
                // sheet.
                val buttonText = if (viewModel?.classifiedDetail?.offerInfoResponse?.offerButtonInfo?.offerButtonType == "SHOW_OFFER") {
                    stringResource(R.string.show_offer)
                } else {
                    stringResource(R.string.make_offer)
                }
                SButton(
                    SButtonData(
                        text = buttonText,
                        type = ButtonType.BUTTON,
                        style = ButtonStyle.GHOST,
                        onClick = { showPostOfferBottomSheetContent() }
                    ).apply {
                        modifier = Modifier
                            .height(32.dp)
                            .wrapContentWidth()
                    }
                )
            }
        }
    }
}

/**
 * Price row for version C. The row is split into two halves by weight: the date formatted as "dd
 * MMM yyyy" fills the left half, and the price with its history icon is aligned to the end of the
 * right half. When the date is null, only the price half is drawn.
 */
@Composable
private fun PriceAndDateSectionVersionC(
    price: String?,
    date: Date?,
    viewModel: ClassifiedDetailViewModel,
    context: Context?,
    launcher: ActivityResultLauncher<Intent>
) {
    val legacyNavigator = LocalLegacyAppNavigator.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        date?.let {
            Text(
                text = it.formatDate("dd MMM yyyy"),
                modifier = Modifier
                    .weight(0.5f)
                    .testTagged("info_expandable_description_item_date"),
                color = paletteColor21,
                textAlign = TextAlign.Start,
                style = STypography.Surface.body()
            )
        }
        Row(
            modifier = Modifier.weight(0.5f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = price ?: "",
                modifier = Modifier.testTagged("info_expandable_description_item_price"),
                color = SColor.Primitive.gray(),
                style = STypography.Surface.body().copy(fontSize = 18.sp)
            )
            Image(
                painter = painterResource(R.drawable.ic_price_history),
                contentDescription = "info_expandable_description_item_price_icon",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .clickable { navigateToPriceHistory(viewModel, legacyNavigator, context, launcher) }
                    .testTagged("info_expandable_description_item_price_icon"),
                contentScale = ContentScale.Inside
            )
        }
    }
}

/**
 * Shared entry to the price history screen. It does nothing unless both the view model and its
 * classified detail are present. It logs an analytics event, then opens price history for the
 * detail's id and category with a fresh UUID and the CLASSIFIED_DETAIL source. The trailing lambda
 * is given to the navigator to run later. It resets UI state, then either loads the favorite lists
 * right away for a logged-in user or stores the price-history key and starts login. The login
 * launcher's result handler then loads the same lists after a successful login.
 */
private fun navigateToPriceHistory(
    viewModel: ClassifiedDetailViewModel?,
    legacyNavigator: LegacyAppNavigatorProvider,
    context: Context?,
    launcher: ActivityResultLauncher<Intent>
) {
    if (viewModel != null) {
        val classifiedDetail = viewModel.classifiedDetail
        if (classifiedDetail != null) {
            viewModel.edrLogger.sendGaEvent(
                Category.CLASSIFIED_DETAIL.label,
                Action.PRICE_HISTORY.label,
                "ilan\u0131n\u0131z\u0131n_fiyat_tarih\u00e7esi"
            )
            legacyNavigator.openPriceHistory(
                context,
                classifiedDetail.id,
                classifiedDetail.categoryId,
                generateUuid(),
                "CLASSIFIED_DETAIL",
                false
            ) {
                viewModel.resetUiState()
                if (viewModel.isUserLoggedIn()) {
                    viewModel.loadMyInfo(ClassifiedDetailMyInfoState.MY_META_GET_FAVORITES_LISTS)
                } else {
                    pendingAction.value = "COMING_FROM_PRICE_HISTORY"
                    viewModel.isSocialSignInNewDesign { loginType ->
                        context?.let { legacyNavigator.navigateToLogin(it, launcher, null, loginType, generateUuid()) }
                    }
                }
            }
        }
    }
}

/**
 * Turns a secure-money response into exactly one reaction, chosen by its messages step.
 * LANDING_PAGE opens the landing screen with the whole response serialized to JSON and the
 * launcher passed in by the caller. WARNING_POPUP fills the view model's message dialog.
 * BUYER_MESSAGE reloads topics. Any other step does nothing. Whichever branch runs, userPhoneState
 * is then set to null, so the same response is not handled again on the next composition.
 */
@Composable
private fun ObserveSecureMoneyState(
    context: Context,
    response: SecureMoneyWithMessagesResponse?,
    viewModel: ClassifiedDetailViewModel,
    launcher: ActivityResultLauncher<Intent>
) {
    if (response != null) {
        when (response.messagesStep) {
            MessagesSteps.LANDING_PAGE -> {
                val legacyNavigator = LocalLegacyAppNavigator.current
                legacyNavigator.openSecureMoneyLanding(
                    context,
                    viewModel.json.encodeToString<SecureMoneyWithMessagesResponse?>(response),
                    launcher
                )
            }

            MessagesSteps.WARNING_POPUP -> {
                // The popup payload is an untyped JsonElement. Encoding it back to a string and
                // decoding that string as SecureMoneyWarningPopupResponse turns it into the typed
                // popup model through the view model's Json instance.
                val warningPopup = viewModel.json.encodeToString<JsonElement?>(
                    response.element?.data
                )
                val warningPopupResponse = viewModel.json
                    .decodeFromString<SecureMoneyWarningPopupResponse>(warningPopup)
                val message = warningPopupResponse.message
                val button = ArrayList<String?>()
                // Button texts are collected in order. With no actions there is a single OK
                // button. With actions there is a cancel button plus the first action's title, and
                // any further actions are not shown. For example, two actions give [cancel, title
                // of action 0].
                if (warningPopupResponse.warningPopupActions == null) {
                    button.add(stringResource(com.jalvera.common.feature.R.string.ok))
                } else {
                    button.add(stringResource(R.string.enred_dialog_cancel_button))
                    button.add(warningPopupResponse.warningPopupActions?.get(0)?.title)
                }
                // The second button is passed only when a second text was collected; otherwise the
                // dialog gets null for it.
                viewModel.messageDialogDataState.value = MessageDialogData(
                    stringResource(R.string.emlak_pro_uyari),
                    message ?: "",
                    button[0],
                    if (button.size > 1) button[1] else null
                ).apply {
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.White)
                        .padding(top = 8.dp)
                }
            }

            MessagesSteps.BUYER_MESSAGE -> {
                // Loads topics through the same state as the answer-list launcher, passing false
                // as the second argument.
                viewModel.loadMyInfo(ClassifiedDetailMyInfoState.MY_META_MODE_LOAD_TOPICS, false)
            }

            else -> {}
        }
        viewModel.userPhoneState.value = null
    }
}

/**
 * Reacts to the result of a comparison request. ADDED, MAX_COUNT_REACHED and CATEGORY_MISS_MATCH
 * each show a dialog. The first two offer a way to the comparison screen, while the mismatch
 * dialog offers Replace, which empties the comparison list through removeAllFromComparison.
 * REMOVED shows a toast, and CLEARED adds the current classified to the list. The when covers
 * every case of ComparisonState, and the caller renders this only for non-null states.
 */
@Composable
fun ClassifiedCompareStateCheck(
    comparisonState: ComparisonState,
    context: Context?,
    legacyNavigator: LegacyAppNavigatorProvider?,
    viewModel: ClassifiedDetailViewModel
) {
    when (comparisonState) {
        ComparisonState.ADDED -> {
            // remember is positional, so each dialog branch has its own open flag. The flag starts
            // true when the branch first composes and is set false by either button or by
            // dismissing. A state that stays the same keeps its dialog closed after that.
            val alertDialogForComparisonProduct = remember { mutableStateOf(true) }
            if (alertDialogForComparisonProduct.value) {
                AlertDialogForComparison(
                    openAlertDialog = alertDialogForComparisonProduct,
                    message = stringResource(R.string.enred_add_item_to_comparison_success),
                    firstButtonText = stringResource(R.string.enred_go_to_comparison),
                    firstButtonClickAction = {
                        legacyNavigator?.openComparison(context, true)
                    },
                    secondButtonText = stringResource(com.jalvera.common.feature.R.string.ok),
                    secondButtonClickAction = {}
                )
            }
        }

        ComparisonState.REMOVED -> {
            Toast.makeText(
                context,
                stringResource(R.string.enred_classified_remove_from_comparison),
                Toast.LENGTH_SHORT
            ).show()
        }

        ComparisonState.MAX_COUNT_REACHED -> {
            val alertDialogForComparisonProduct = remember { mutableStateOf(true) }
            if (alertDialogForComparisonProduct.value) {
                AlertDialogForComparison(
                    openAlertDialog = alertDialogForComparisonProduct,
                    message = stringResource(R.string.enred_can_not_add_new_item),
                    firstButtonText = stringResource(R.string.enred_go_to_comparison),
                    firstButtonClickAction = {
                        legacyNavigator?.openComparison(context, true)
                    },
                    secondButtonText = stringResource(com.jalvera.common.feature.R.string.ok),
                    secondButtonClickAction = {}
                )
            }
        }

        ComparisonState.CATEGORY_MISS_MATCH -> {
            val alertDialogForComparisonProduct = remember { mutableStateOf(true) }
            if (alertDialogForComparisonProduct.value) {
                AlertDialogForComparison(
                    openAlertDialog = alertDialogForComparisonProduct,
                    message = stringResource(R.string.enred_categories_not_eligible_for_comparison),
                    firstButtonText = stringResource(R.string.enred_replace),
                    firstButtonClickAction = {
                        viewModel.removeAllFromComparison()
                    },
                    secondButtonText = stringResource(R.string.enred_dialog_cancel_button),
                    secondButtonClickAction = {}
                )
            }
        }

        ComparisonState.CLEARED -> {
            // Adding the current classified is the only action this state leads to here.
            viewModel.addClassifiedToComparisonList()
        }
    }
}

/**
 * The white background is applied before the padding, so it covers the full width including the
 * insets, while the 1dp gray line is drawn only inside them. For example, a 16dp horizontal
 * padding leaves white 16dp margins on both sides of the line.
 */
@Composable
private fun DividerView(horizontalPadding: Dp = 0.dp, topPadding: Dp = 0.dp) {
    HorizontalDivider(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = horizontalPadding)
            .padding(top = topPadding)
            .testTagged("info_item_divider_view"),
        thickness = 1.dp,
        color = Color(0xFFE9E9E9)
    )
}

/**
 * Confirm-and-dismiss dialog used by the comparison checks. Each button runs its action first and
 * then sets openAlertDialog to false. Tapping outside or pressing back only closes the dialog and
 * runs neither action. Both button texts are uppercased, and the title slot is left empty, so only
 * the message shows as content.
 */
@Composable
fun AlertDialogForComparison(
    openAlertDialog: MutableState<Boolean>,
    message: String,
    firstButtonText: String,
    firstButtonClickAction: () -> Unit,
    secondButtonText: String,
    secondButtonClickAction: () -> Unit
) {
    AlertDialog(
        onDismissRequest = { openAlertDialog.value = false },
        confirmButton = {
            Text(
                text = firstButtonText.uppercase(),
                modifier = Modifier
                    .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
                    .clickable {
                        firstButtonClickAction()
                        openAlertDialog.value = false
                    }
                    .testTagged("info_comparison_dialog_popup_confirm_button"),
                color = SColor.Primitive.gray(),
                style = STypography.Surface.buttonSmall()
            )
        },
        modifier = Modifier.testTagged("info_comparison_dialog_popup"),
        dismissButton = {
            Text(
                text = secondButtonText.uppercase(),
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .clickable {
                        secondButtonClickAction()
                        openAlertDialog.value = false
                    }
                    .testTagged("info_comparison_dialog_popup_close_button"),
                color = SColor.Primitive.gray(),
                style = STypography.Surface.buttonSmall()
            )
        },
        title = {},
        text = {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = message,
                modifier = Modifier.testTagged("info_comparison_dialog_popup_text"),
                color = paletteColor17,
                style = STypography.Surface.body()
            )
        },
        shape = RoundedCornerShape(2.dp),
        containerColor = SColor.Global.white()
    )
}
