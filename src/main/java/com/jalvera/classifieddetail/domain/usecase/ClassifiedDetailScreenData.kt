/*
 * Turns one ClassifiedDetailObject into the single Success model the detail screen renders, and
 * emits it once through a flow. buildSuccess calls one private builder per screen area, and each
 * builder reads only the detail object plus string resources. A ScreenType taken from the
 * detail-version flag decides which areas are filled: the A version gets the title, the header
 * seller info and a description tab, while other versions carry the seller info and an expandable
 * description inside the information list. The breadcrumb state is built before the EDR request,
 * which reuses its ids. The only mutable state handed out is the caller's openPriceHistoryState,
 * written from a price icon click, and a Compose MutableState that wraps the question-answer data.
 */
package com.jalvera.classifieddetail.domain.usecase

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailObject
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVersions
import com.jalvera.classifieddetail.data.remote.model.detail.response.StoreObject
import com.jalvera.classifieddetail.data.remote.model.edr.GenericEdrRequest
import com.jalvera.classifieddetail.theme.colorOutline
import com.jalvera.classifieddetail.ui.ScreenType
import com.jalvera.classifieddetail.ui.StoreType
import com.jalvera.classifieddetail.ui.Success
import com.jalvera.classifieddetail.ui.categorybreadcrumb.BreadcrumbItem
import com.jalvera.classifieddetail.ui.categorybreadcrumb.CategoryBreadCrumbUiState
import com.jalvera.classifieddetail.ui.classifiedtitle.ClassifiedTitle
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.QuestionAnswerDataDto
import com.jalvera.classifieddetail.ui.footerbuttons.ButtonSectionType
import com.jalvera.classifieddetail.ui.footerbuttons.ButtonStyle
import com.jalvera.classifieddetail.ui.footerbuttons.ClassifiedDetailButtonData
import com.jalvera.classifieddetail.ui.footerbuttons.ClassifiedDetailButtonItem
import com.jalvera.classifieddetail.ui.sellerprofile.SellerInformation
import com.jalvera.classifieddetail.ui.tabs.ClassifiedDetailTabsData
import com.jalvera.classifieddetail.ui.tabs.descriptionweb.DescriptionWebData
import com.jalvera.classifieddetail.ui.tabs.informationlist.ActionIcon
import com.jalvera.classifieddetail.ui.tabs.informationlist.AttributeSection
import com.jalvera.classifieddetail.ui.tabs.informationlist.AttributesGroupSection
import com.jalvera.classifieddetail.ui.tabs.informationlist.ClickableSection
import com.jalvera.classifieddetail.ui.tabs.informationlist.ClickableSectionType
import com.jalvera.classifieddetail.ui.tabs.informationlist.ExpandableDetailSection
import com.jalvera.classifieddetail.ui.tabs.informationlist.InformationListUiState
import com.jalvera.classifieddetail.ui.tabs.maps.ClassifiedDetailMapsData
import com.jalvera.classifieddetail.ui.warning.ClassifiedWarningHeaderData
import com.jalvera.classifieddetail.util.classified.formatCurrency
import com.jalvera.classifieddetail.util.classified.formatDisplayDate
import com.jalvera.classifieddetail.util.classified.getParisWarningMessage
import com.jalvera.classifieddetail.util.classified.hasAnyAttribute
import com.jalvera.classifieddetail.util.classified.hasGetterMethods
import com.jalvera.classifieddetail.util.classified.isActiveStatus
import com.jalvera.classifieddetail.util.classified.isInactiveStatus
import com.jalvera.classifieddetail.util.classified.isParisPurchaseVisibility
import com.jalvera.classifieddetail.util.classified.joinAttributeNames
import com.jalvera.classifieddetail.util.common.ResourcesProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.BadgeData
import com.jalvera.common.components.ui.slider.ImageSliderData
import com.jalvera.common.components.ui.slider.ImageSliderItemData
import com.jalvera.common.components.ui.slider.PageHoverData
import com.jalvera.common.extensions.formatDate
import com.jalvera.common.extensions.formatTimestamp
import com.jalvera.core.domain.usecase.BaseUseCase
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/**
 * Language and image request headers come from legacyAppBridge, and all visible text comes from
 * resourcesProvider. The dispatcher is only passed on to BaseUseCase.
 */
class ClassifiedDetailScreenData(
    private val legacyAppBridge: LegacyAppBridgeProvider,
    private val resourcesProvider: ResourcesProvider,
    dispatcher: CoroutineDispatcher,
    private val questionListMapper: QuestionListMapper,
) :
    BaseUseCase<ClassifiedDetailScreenData.Params, Success>(dispatcher) {
    /**
     * openPriceHistoryState is written, never read, here: the price row's icon sets it to Unit. A
     * StateFlow ignores assignments equal to its current value, so collectors see a click only if
     * the flow held something other than Unit beforehand.
     */
    data class Params(
        val classifiedDetailObject: ClassifiedDetailObject,
        val openPriceHistoryState: MutableStateFlow<in Unit>,
    ) : BaseUseCase.Params()

    /**
     * Each collection builds the whole model again and emits exactly one Success, then completes.
     */
    override fun execute(params: Params): Flow<Success> = flow {
        emit(buildSuccess(params))
    }

    /**
     * sellerInformation is built once and used in two places: the header takes it only on the A
     * version, and the information list takes it only on other versions, so it is shown exactly
     * once. categoryBreadcrumb must exist before buildEdrRequest, which reads its ids.
     */
    private fun buildSuccess(params: Params): Success {
        val classifiedDetailObject = params.classifiedDetailObject
        val screenType =
            ScreenType(resolveDetailVersion(classifiedDetailObject))
        val sellerInformation = buildSellerInformation(classifiedDetailObject)
        val classifiedDetailButtonData = buildFooterButtons(classifiedDetailObject)
        val categoryBreadcrumb = buildCategoryBreadcrumb(classifiedDetailObject)
        val edrRequest = buildEdrRequest(classifiedDetailObject, categoryBreadcrumb)
        val storeObject = getStoreOrDefault(classifiedDetailObject)
        val storeType = classifiedDetailObject.resolveStoreType()
        val title = buildTitle(classifiedDetailObject, screenType)
        val imageSliderData = buildImageSlider(classifiedDetailObject)
        val headerSellerInfo =
            if (screenType.isAVersion) sellerInformation else null
        val isFavorite = classifiedDetailObject.isFavorite
        val detailTabsData =
            buildTabsData(params, sellerInformation, screenType, storeObject)
        val warningHeader = buildWarningHeader(classifiedDetailObject)
        return Success(
            storeType = storeType,
            screenType = screenType,
            title = title,
            sliderData = imageSliderData,
            sellerInfo = headerSellerInfo,
            isClassifiedFavorite = isFavorite,
            categoryBreadCrumbUiState = categoryBreadcrumb,
            tabs = detailTabsData,
            buttons = classifiedDetailButtonData,
            warningData = warningHeader,
            genericEdrRequest = edrRequest,
        )
    }

    // Falls back to the A version when no version matches the detail flags
    private fun resolveDetailVersion(classifiedDetailObject: ClassifiedDetailObject?): ClassifiedDetailVersions =
        ClassifiedDetailVersions.values().firstOrNull {
            // Safe calls turn a missing object or flag map into a null comparison value. Any
            // version string that no enum entry matches falls through to A_VERSION.
            it.version == classifiedDetailObject?.classifiedDetailFlagObjectMap?.classifiedDetailVersion
        } ?: ClassifiedDetailVersions.A_VERSION

    private fun buildCategoryBreadcrumb(
        classifiedDetailObject: ClassifiedDetailObject
    ): CategoryBreadCrumbUiState {
        // A missing breadcrumb list stays null rather than empty. Null ids and labels become empty
        // strings, so they also reach the EDR request as "".
        val breadcrumbs = classifiedDetailObject.categoryBreadcrumb?.map {
            BreadcrumbItem(id = it.id.orEmpty(), label = it.label.orEmpty())
        }

        return CategoryBreadCrumbUiState(
            breadcrumbItems = breadcrumbs,
            location = classifiedDetailObject.location,
        )
    }

    private fun buildEdrRequest(
        classifiedDetailObject: ClassifiedDetailObject,
        breadcrumbData: CategoryBreadCrumbUiState,
    ): GenericEdrRequest {
        // These ids come from the mapped items, so the list is null when the object has no
        // breadcrumb.
        val breadcrumbIds = breadcrumbData.breadcrumbItems?.map { it.id }
        return GenericEdrRequest.getClassifiedDetailGenericEdrRequest(
            classifiedDetailObject,
            legacyAppBridge.getLanguage(),
            breadcrumbIds,
        )
    }

    /**
     * The two branches differ only in where the name, image and sign-up date come from. A
     * userProfileSection takes priority over the plain seller fields.
     */
    private fun buildSellerInformation(
        classifiedDetailObject: ClassifiedDetailObject
    ): SellerInformation {
        val userProfileSection = classifiedDetailObject.userProfileSection

        return if (userProfileSection != null) {
            // When seller or its id is null, Kotlin's nullable toString gives the text "null", not
            // an empty string.
            val sellerId = classifiedDetailObject.seller?.id.toString()
            // Store sellers always show the store logo. Individuals show the first profile image,
            // which is null when the image list is empty.
            val imageUrl = if (classifiedDetailObject.resolveStoreType().type == StoreType.Type.store) {
                classifiedDetailObject.store?.logoUrl
            } else {
                userProfileSection.images?.firstOrNull()?.url
            }

            // The store badge is kept only for store sellers. The sign-up timestamp is rendered
            // with the pattern "MMMM yyyy", which gives the full month name followed by a
            // four-digit year.
            SellerInformation(
                id = sellerId,
                imageUrl = imageUrl,
                defaultImageResId = R.drawable.v,
                name = userProfileSection.nameSurname,
                createdDate = formatTimestamp(userProfileSection.dateSignUp, "MMMM yyyy"),
                storeBadge = if (classifiedDetailObject.resolveStoreType().type == StoreType.Type.store)
                    classifiedDetailObject.storeBadge else null,
                prettyUsername = classifiedDetailObject.seller?.prettyUsername,
            )
        } else {
            // Same rules as above, but the name, image and registration date are read from seller,
            // and the date string is reformatted instead of a timestamp.
            val sellerId = classifiedDetailObject.seller?.id.toString()
            val imageUrl =
                if (classifiedDetailObject.resolveStoreType().type == StoreType.Type.store)
                    classifiedDetailObject.store?.logoUrl
                else classifiedDetailObject.seller?.profileImageUrl

            // Apart from the name, image and date sources, this object repeats the store-badge and
            // prettyUsername rules of the branch above.
            SellerInformation(
                id = sellerId,
                imageUrl = imageUrl,
                defaultImageResId = R.drawable.v,
                name = classifiedDetailObject.seller?.name,
                createdDate = classifiedDetailObject.seller?.registrationDate?.formatDate("MMMM yyyy"),
                storeBadge = if (classifiedDetailObject.resolveStoreType().type == StoreType.Type.store)
                    classifiedDetailObject.storeBadge else null,
                prettyUsername = classifiedDetailObject.seller?.prettyUsername,
            )
        }
    }

    /**
     * A seller counts as a store only when flags contains "store". Null flags or any other content
     * give individual. The type is recomputed on each call.
     */
    private fun ClassifiedDetailObject.resolveStoreType(): StoreType = StoreType(
        type =
        if (this.flags?.contains("store") == true)
            StoreType.Type.store
        else
            StoreType.Type.individual,
    )

    /**
     * Builds the top media slider from imagesVideos3d, keeping the source order.
     */
    private fun buildImageSlider(classifiedDetailObject: ClassifiedDetailObject): ImageSliderData {
        // The badge appears only when isParis is set. Otherwise badgeData is null.
        val itemCountLabel =
            if (classifiedDetailObject.isParis)
                BadgeData(
                    leftIcon = R.drawable.l,
                    text = R.string.V0,
                    colorResBG = SColor.Primitive.accentColor(),
                )
            else null

        val contentData =
            classifiedDetailObject.imagesVideos3d?.map {
                // The image size is picked in the order large, thumbnail, x16. When all three are
                // null the URL is an empty string, and the item is still added.
                val imageUrl = it.large ?: it.thumbnail ?: it.x16 ?: ""
                // Every image request carries the bridge's headers.
                val imageData = SahiAsyncImageData(imageUrl, null, legacyAppBridge.getHeaders())
                // An entry with a videoUrl becomes a VIDEO item with a centre hover icon over its
                // image. All other entries are plain image items.
                if (it.videoUrl != null) {
                    ImageSliderItemData(
                        imageData = imageData,
                        pageHoverData = PageHoverData(centerIcon = R.drawable.w),
                        mediaType = ImageSliderItemData.MediaType.VIDEO,
                        videoUrl = it.videoUrl,
                    )
                } else {
                    ImageSliderItemData(
                        imageData = imageData,
                    )
                }
            }

        // A null media list gives an empty slider, and the page indicator is always requested.
        return ImageSliderData(
            list = contentData ?: arrayListOf(),
            indicatorVisible = true,
            badgeData = itemCountLabel,
        )
    }

    /**
     * Falls back to a default-constructed StoreObject, so the information list always receives a
     * non-null store.
     */
    fun getStoreOrDefault(detailObject: ClassifiedDetailObject): StoreObject =
        detailObject.store ?: StoreObject()

    private fun buildTabsData(
        params: Params,
        sellerInformation: SellerInformation,
        screenType: ScreenType,
        store: StoreObject,
    ): ClassifiedDetailTabsData {
        // Destructuring takes only the first component of Params, the detail object.
        val (classifiedDetailObject) = params

        // The maps, description and information builders are independent of each other. Only the
        // tab label lists below depend on the screen type.
        val mapsData = buildMapsData(classifiedDetailObject)

        val descriptionData = buildDescriptionWeb(classifiedDetailObject, screenType)

        val infoData = buildInformationListState(params, sellerInformation, screenType, store)

        // names and screenNames are parallel lists: index i holds the label and the tag of the
        // same tab. Example: the A version gives information, description, maps (3 tabs); any
        // other version gives information, maps (2 tabs).
        val names = arrayListOf<String>(resourcesProvider.getString(R.string.U1))
        val screenNames =
            arrayListOf<String>("classified_detail_screen_tab_item_information")

        // The description tab is listed only for the A version, which matches buildDescriptionWeb
        // returning data only in that case.
        if (screenType.isAVersion) {
            names.add(resourcesProvider.getString(R.string.T1))
            screenNames.add("classified_detail_screen_tab_item_description")
        }

        names.add(resourcesProvider.getString(R.string.V1))
        screenNames.add("classified_detail_screen_tab_item_maps")

        return ClassifiedDetailTabsData(mapsData, descriptionData, infoData, names, screenNames)
    }

    /**
     * Copies the location fields unchanged; hiding the pin or distorting the map is left to the
     * consumer of this data.
     */
    private fun buildMapsData(classifiedDetailObject: ClassifiedDetailObject) =
        ClassifiedDetailMapsData(
            distortedMap = classifiedDetailObject.distortedMap,
            classifiedPinHidden = classifiedDetailObject.classifiedPinHidden,
            latitude = classifiedDetailObject.latitude,
            longitude = classifiedDetailObject.longitude,
            location = classifiedDetailObject.location,
        )

    private fun buildDescriptionWeb(
        classifiedDetailObject: ClassifiedDetailObject,
        listScreenType: ScreenType,
    ): DescriptionWebData? {
        return if (listScreenType.isAVersion) {
            // Ten "<br>" tags are appended, so the rendered HTML always ends with blank lines
            // below the description.
            DescriptionWebData(html = classifiedDetailObject.description + "<br><br><br><br><br><br><br><br><br><br>")
        } else {
            null
        }
    }

    /**
     * Assembles the information tab. Which parts are present depends on the screen type and on the
     * object's flags.
     */
    private fun buildInformationListState(
        params: Params,
        sellerInformation: SellerInformation,
        screenType: ScreenType,
        store: StoreObject,
    ): InformationListUiState {
        // Order matters here. buildAttributeGroups appends the "main" section rows into this same
        // attributes list, so mainAttributeSections ends up holding the version rows followed by
        // those section rows.
        val attributes = buildAttributeSections(params, screenType)
        val attributeGroups = buildAttributeGroups(params, attributes)
        val quickActions = buildQuickActions(params.classifiedDetailObject)
        val description = buildExpandableDescription(params.classifiedDetailObject, screenType)

        return InformationListUiState(
            expandableMainDetailSection = description,
            mainAttributeSections = attributes,
            otherGroupAttributeSections = attributeGroups,
            sellerInformation = if (screenType.isAVersion) null else sellerInformation,
            clickableSections = quickActions,
            safeMoneyParisWarningMessage = params.classifiedDetailObject.getParisWarningMessage(resourcesProvider),
            buyWithParisSection = if (params.classifiedDetailObject.convertShippableButtonEnabled) {
                resourcesProvider.getString(R.string.G1)
            } else null,
            moreClassifieds = params.classifiedDetailObject.moreItemsButtons,
            sellerId = params.classifiedDetailObject.seller?.id,
            isGet = params.classifiedDetailObject.hasGetterMethods(),
            questionAnswers = buildQuestionAnswerState(params.classifiedDetailObject),
            store = store,
        )
    }

    /**
     * The mapper runs only when a question-answer response exists. Otherwise the state holds null.
     */
    private fun buildQuestionAnswerState(classifiedDetailObject: ClassifiedDetailObject): MutableState<QuestionAnswerDataDto?> {
        val mappedQuestionAnswer =
            classifiedDetailObject.classifiedQuestionAnswerDTO?.classifiedQuestionAnswerResponse?.let { questionAnswer ->
                questionListMapper.map(questionAnswer)
            }
        // With a null mapped value this assignment is skipped. The flag may itself be null when
        // the availability block is missing.
        mappedQuestionAnswer?.isQuestionAnswerEnabled =
            classifiedDetailObject.classifiedQuestionAnswerDTO?.classifiedQuestionAnswerAvailability?.questionAnswerEnabled
        // Each build returns a new Compose state object that holds the mapped data.
        val questionAnswerState: MutableState<QuestionAnswerDataDto?> =
            mutableStateOf(mappedQuestionAnswer)
        return questionAnswerState
    }

    /**
     * Builds the fixed top rows. Example: B version gives date and id (2 rows); A or D version
     * gives price, date and id (3 rows); any other version gives only the id row.
     */
    private fun buildAttributeSections(
        params: Params,
        screenType: ScreenType,
    ): ArrayList<AttributeSection> {
        val classifiedDetailObject = params.classifiedDetailObject
        val attributes = ArrayList<AttributeSection>()

        // The date is formatted as day.month.year, for example "05.03.2024".
        if (screenType.isBVersion) {
            attributes.add(
                AttributeSection(
                    label = resourcesProvider.getString(R.string.B0),
                    value = classifiedDetailObject.classifiedDate.formatDate("dd.MM.yyyy"),
                ),
            )
        }

        if (screenType.isDVersion || screenType.isAVersion) {
            // The price row carries one action icon, whose click lambda captures params and writes
            // Unit into openPriceHistoryState.
            attributes.add(
                AttributeSection(
                    resourcesProvider.getString(R.string.D0),
                    classifiedDetailObject.price.formatCurrency(classifiedDetailObject.currency.toString()),
                    listOf(
                        ActionIcon(
                            R.drawable.m,
                            onClickedIcon = {
                                params.openPriceHistoryState.value = Unit
                            },
                        ),
                    ),
                ),
            )

            attributes.add(
                AttributeSection(
                    resourcesProvider.getString(R.string.B0),
                    classifiedDetailObject.classifiedDate.formatDate("dd.MM.yyyy"),
                ),
            )
        }

        // The id row is always added, and it is the last row this method adds; "main" section rows
        // come after it.
        attributes.add(
            AttributeSection(
                resourcesProvider.getString(R.string.C0),
                classifiedDetailObject.id.toString(),
            ),
        )

        return attributes
    }

    /**
     * Returns the first entry only when the list has at least two entries. Example: ["a", "b"]
     * gives "a", while ["a"], an empty list or null gives null.
     */
    private fun ClassifiedDetailObject.getPrimaryLabel(): String? {
        val labels =
            (this.messageButtonTextAndIconsForMobile ?: emptyList())
        if (labels.size < 2) return null
        return labels[0]
    }

    /**
     * Always returns exactly one group, even when no non-main section produced a row.
     */
    private fun buildAttributeGroups(
        params: Params,
        attributes: ArrayList<AttributeSection>
    ): ArrayList<AttributesGroupSection> {
        val attributeGroup = ArrayList<AttributesGroupSection>()
        val sectionAttributes = params.classifiedDetailObject.buildSectionAttributes(attributes)
        attributeGroup.add(
            AttributesGroupSection(
                title = resourcesProvider.getString(R.string.z0),
                list = sectionAttributes,
            ),
        )
        return attributeGroup
    }

    /**
     * Has a side effect: rows from the "main" section go into the caller's attributes list, while
     * only rows from the other sections go into the returned list.
     */
    private fun ClassifiedDetailObject.buildSectionAttributes(
        attributes: ArrayList<AttributeSection>
    ): ArrayList<AttributeSection> {
        val sectionAttributes = ArrayList<AttributeSection>()

        // Section ids are compared in lower case, so "Main" and "MAIN" also count as main. A null
        // id becomes "null" and falls into the else branch.
        this.sections?.forEach { detailSection ->
            when (detailSection.id.toString().lowercase()) {
                "main" -> {
                    detailSection.attributes?.forEach { attribute ->
                        val value = attribute.value
                        // Numeric values are shown without their fractional part
                        val normalized = (value as? JsonPrimitive)?.doubleOrNull?.let { JsonPrimitive(it.toInt()) } ?: value
                        // Each main attribute becomes its own row, and every value goes through
                        // formatDisplayDate.
                        attributes.add(
                            AttributeSection(
                                label = attribute.label.orEmpty(),
                                value = formatDisplayDate(normalized.toString()),
                            ),
                        )
                    }
                }

                else -> {
                    // Each other section collapses into one row of its label and joined attribute
                    // names. It is added only when attributes is non-null and hasAnyAttribute
                    // holds.
                    detailSection.attributes
                        ?.takeIf { it.hasAnyAttribute }
                        ?.let { sectionAttributes.add(
                            AttributeSection(
                                label = detailSection.label.orEmpty(),
                                value = it.joinAttributeNames(),
                            ),
                        ) }
                }
            }
        }

        return sectionAttributes
    }

    /**
     * At most two actions are returned, and the comparable action, when present, comes first.
     */
    private fun buildQuickActions(classifiedDetailObject: ClassifiedDetailObject): ArrayList<ClickableSection> {
        val quickActions = ArrayList<ClickableSection>()

        // Only classifieds flagged as comparable get the comparison action.
        if (classifiedDetailObject.isClassifiedComparable) {
            quickActions.add(
                ClickableSection(
                    type = ClickableSectionType.COMPARABLE,
                    actionIcon = ActionIcon(
                        iconResId = R.drawable.f,
                    ),
                    text = resourcesProvider.getString(R.string.G0),
                ),
            )
        }

        // The complaint action is added for every classified.
        quickActions.add(
            ClickableSection(
                type = ClickableSectionType.COMPLAINT,
                actionIcon = ActionIcon(
                    iconResId = R.drawable.i,
                ),
                text = resourcesProvider.getString(R.string.H0),
            ),
        )

        return quickActions
    }

    private fun buildExpandableDescription(
        classifiedDetailObject: ClassifiedDetailObject,
        screenType: ScreenType,
    ): ExpandableDetailSection? {
        // HTML is used only when the design flag is exactly true. A null flag map or flag gives
        // TEXT.
        val dataType =
            if (classifiedDetailObject.classifiedDetailFlagObjectMap?.isClassifiedDetailDescDesign == true) {
                ExpandableDetailSection.DataType.HTML
            } else {
                ExpandableDetailSection.DataType.TEXT
            }

        // The expandable section exists only outside the A version, which instead shows the title
        // and a separate description tab.
        return if (!screenType.isAVersion) {
            ExpandableDetailSection(
                price = classifiedDetailObject.price.formatCurrency(classifiedDetailObject.currency.toString()),
                title = classifiedDetailObject.title,
                description = classifiedDetailObject.sanitizedDescription,
                classifiedDate = classifiedDetailObject.classifiedDate,
                classifiedContentCount = classifiedDetailObject.descriptionLineCount,
                screenType = screenType,
                hasStore = classifiedDetailObject.hasStore,
                dataType = dataType,
            )
        } else {
            null
        }
    }

    /**
     * Buttons keep this order: call, message, ask question, buy Paris. Any of them can be missing,
     * so the list may be empty.
     */
    private fun buildFooterButtons(classifiedDetailObject: ClassifiedDetailObject): ClassifiedDetailButtonData {
        val buttons = mutableListOf<ClassifiedDetailButtonItem>()
        // Call needs a phone or virtual number and either an active status or Paris purchase
        // visibility.
        if ((classifiedDetailObject.hasPhoneContact || classifiedDetailObject.hasVirtualNumber) &&
            (classifiedDetailObject.isActiveStatus() || classifiedDetailObject.isParisPurchaseVisibility())
        ) {
            buttons.add(
                ClassifiedDetailButtonItem(
                    type = ButtonSectionType.CAll,
                    label = resourcesProvider.getString(R.string.d),
                    configuration = ButtonStyle(color = SColor.Primitive.primaryColor()),
                    testTag = "classified_detail_screen_button_call",
                ),
            )
        }

        // Example: isParis is true but hasMessageContact is false. Then no message button is
        // added, even though messageText is overwritten below, while the Paris buy button is still
        // added.
        val shouldShowMessage = classifiedDetailObject.hasMessageContact &&
            (classifiedDetailObject.isActiveStatus() || classifiedDetailObject.isParisPurchaseVisibility())
        // Without Paris, the label comes from getPrimaryLabel. A list with fewer than two entries
        // yields null and drops the message button.
        var messageText: String? = if (shouldShowMessage) classifiedDetailObject.getPrimaryLabel() else null
        var parisText: String? = null
        // Paris overrides the message label with a resource string and enables the buy button.
        if (classifiedDetailObject.isParis) {
            messageText = resourcesProvider.getString(R.string.e)
            parisText = resourcesProvider.getString(R.string.c)
        }
        // Both checks are needed, because the Paris branch can set messageText while
        // shouldShowMessage is false.
        if (messageText != null && shouldShowMessage) {
            buttons.add(
                ClassifiedDetailButtonItem(
                    type = ButtonSectionType.MESSAGE,
                    label = messageText,
                    configuration = ButtonStyle(color = SColor.Primitive.primaryColor()),
                    testTag = "classified_detail_screen_send_message",
                ),
            )
        }

        // Only an explicit true enables the ask-question button. A null DTO or availability hides
        // it.
        val isQuestionAnswerEnabled =
            classifiedDetailObject.classifiedQuestionAnswerDTO?.classifiedQuestionAnswerAvailability?.questionAnswerEnabled == true
        if (isQuestionAnswerEnabled) {
            buttons.add(
                ClassifiedDetailButtonItem(
                    type = ButtonSectionType.ASK_QUESTION,
                    label = resourcesProvider.getString(R.string.b),
                    configuration = ButtonStyle(color = SColor.Primitive.primaryColor()),
                    testTag = "classified_detail_screen_ask_question",
                ),
            )
        }

        // The buy button depends only on isParis, regardless of the classified's status or contact
        // options.
        if (parisText != null) {
            buttons.add(
                ClassifiedDetailButtonItem(
                    type = ButtonSectionType.BUY_PARIS,
                    label = parisText,
                    configuration = ButtonStyle(color = SColor.Primitive.accentColor()),
                    testTag = "classified_detail_screen_buy_safe_money",
                ),
            )
        }

        // The seller id may be null when the seller is missing.
        return ClassifiedDetailButtonData(
            list = buttons,
            sellerId = classifiedDetailObject.seller?.id,
        )
    }

    private fun buildTitle(
        classifiedDetailObject: ClassifiedDetailObject,
        screenType: ScreenType,
    ): ClassifiedTitle? {
        // Only the A version shows a separate title component.
        return if (screenType.isAVersion) {
            ClassifiedTitle(classifiedDetailObject.title)
        } else {
            null
        }
    }

    private fun buildWarningHeader(classifiedDetailObject: ClassifiedDetailObject): ClassifiedWarningHeaderData? {
        // The first matching case wins, so Paris purchase visibility outranks every status check.
        // Any status that matches no case gives null, meaning no warning header.
        return when {
            classifiedDetailObject.isParisPurchaseVisibility() -> {
                ClassifiedWarningHeaderData(
                    message = resourcesProvider.getString(R.string.g),
                    tintColor = Color(0xFFFC833A),
                )
            }
            classifiedDetailObject.isInactiveStatus() -> {
                ClassifiedWarningHeaderData(
                    message = resourcesProvider.getString(R.string.k1),
                    tintColor = colorOutline,
                )
            }
            // These status checks are exact, case-sensitive string comparisons.
            classifiedDetailObject.status == "expired" -> {
                ClassifiedWarningHeaderData(
                    message = resourcesProvider.getString(R.string.r0),
                    tintColor = colorOutline,
                )
            }
            classifiedDetailObject.status == "rejected" -> {
                ClassifiedWarningHeaderData(
                    message = resourcesProvider.getString(R.string.t1),
                    tintColor = colorOutline,
                )
            }
            classifiedDetailObject.status == "waitingApproval" -> {
                ClassifiedWarningHeaderData(
                    message = resourcesProvider.getString(R.string.e2),
                    tintColor = colorOutline,
                )
            }
            else -> null
        }
    }
}
