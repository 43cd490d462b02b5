/*
 * Shows one step of a vehicle category picker: a breadcrumb, the current level's choices and an
 * optional footer title, all driven by the view model's UI state. Picking an entry that has a
 * further level calls the view model's selectItem, and picking one without calls the navigation
 * callback with an id and the response's year, seat count and registration record id. Responses
 * flagged isEurotax show table rows instead of list items. Their clicks are resolved through two
 * file-level maps that are filled from the list items and keyed by name, so the list must be saved
 * before any row click. System back and the toolbar arrow share one rule that leaves only while no
 * selection is held.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection

import android.util.ArrayMap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.provehicle.remote.response.VehicleIndexCategorySelectionResponse
import com.jalvera.data.provehicle.remote.response.VehicleValuationListItem
import com.jalvera.data.provehicle.remote.response.VehicleValuationRowItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.item.VehicleIndexCategorySelectionEurotaxItem
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.item.VehicleIndexCategorySelectionItem
import com.ixterio.theme.SColor

// Whether the list item with the given name has a next item
private val hasValueByName = ArrayMap < String , Boolean > ( )

// The next item of the list item with the given name, as text
private val valueByName = ArrayMap < String , String > ( )

/**
 * Shared across every use of this screen because it is top level. It stays empty until a Eurotax
 * row is clicked and then keeps that row id, which a later leaf click in the plain list also
 * sends.
 */
var selectedId = ""

@Composable
fun VehicleIndexCategorySelectionScreen(viewModel : VehicleIndexCategorySelectionViewModel = hiltViewModel() , onNavigateToBasicInfo: ( String , Int? , Long? , Long? , Any? ) -> Unit , onBack : ( ) -> Unit , onClose : ( ) -> Unit ) {
// Always enabled, so every system back press is taken here and goes through the same check as the
// toolbar arrow.
BackHandler ( enabled = true , onBack = { handleBack ( onBack , viewModel ) } )
SahiScreen ( viewModel = viewModel ) {
val uiState by viewModel . uiState . collectAsStateWithLifecycle ( )
Scaffold (
    modifier = Modifier . background ( SColor . Global . Helper . background ) ,
    topBar = { _TopAppBar ( viewModel = viewModel , onBack = onBack , onClose = onClose ) } ,
    content = { paddingValues ->
        Column ( modifier = Modifier . fillMaxSize ( ) . padding ( paddingValues ) ) {
            VehicleIndexCategorySelectionContent (
                viewModel = viewModel ,
                response = ( uiState as? VehicleIndexCategorySelectionUiState.Success ) ?. data ,
                onNavigateToBasicInfo = { id , categoryId , parentId , categoryCode -> onNavigateToBasicInfo ( id , categoryId , parentId , categoryCode , null ) }
            )
        }
    }
)
}
}

// Goes back only while nothing is selected, or while the selection map is present but empty
private fun handleBack ( onBack : ( ) -> Unit , viewModel : VehicleIndexCategorySelectionViewModel ) {
// A null selectionMap does not count as empty. With selected values present and no map, the press
// is consumed and nothing happens.
if ( viewModel . selectedValues . isEmpty ( ) || viewModel . selectionMap ?. isEmpty ( ) == true ) { onBack ( ) }
}

@OptIn ( ExperimentalMaterial3Api :: class )
@Composable private fun _TopAppBar(viewModel : VehicleIndexCategorySelectionViewModel , onBack : ( ) -> Unit , onClose : ( ) -> Unit ) {
TopAppBar (
    title = { Text ( text = stringResource( R . string . server_vehicle_index_category_selection_title ) ) } ,
    modifier = Modifier . fillMaxWidth ( ) ,
    navigationIcon = { IconButton ( onClick = { handleBack ( onBack , viewModel ) } ) { Icon ( imageVector = Icons . AutoMirrored . Filled . ArrowBack , contentDescription = "navigation" ) } } ,
    actions = { IconButton ( onClick = { onClose ( ) } ) { Icon ( imageVector = Icons . Default . Close , contentDescription = "close" ) } }
) }

/**
 * Builds the whole list in one LazyColumn: one breadcrumb item, then either list items or Eurotax
 * rows, then the footer.
 */
@Composable private fun VehicleIndexCategorySelectionContent(viewModel : VehicleIndexCategorySelectionViewModel = hiltViewModel( ) , response : VehicleIndexCategorySelectionResponse? , onNavigateToBasicInfo : ( String , Int? , Long? , Long? ) -> Unit ) {
LazyColumn {
    val responseData = response ?. data
    item {
        if ( viewModel . breadCrumbs . isNullOrEmpty ( ) . not ( ) ) {
            // A list's text form is "[Car, Sedan]". Removing commas and brackets and uppercasing
            // gives "CAR SEDAN".
            BreadCrumb ( text = viewModel . breadCrumbs . toString ( ) . replace ( "," , "" ) . replace ( "[" , "" ) . replace ( "]" , "" ) . uppercase ( ) )
        } else {
            // The response breadcrumb keeps its commas, so the same list shows as "CAR, SEDAN".
            BreadCrumb ( text = response ?. data ?. breadCrumbList . toString ( ) . replace ( "[" , "" ) . replace ( "]" , "" ) . uppercase ( ) )
        }
    }
    // A null or false isEurotax both take the plain-list branch.
    if ( responseData ?. isEurotax != true ) {
        response ?. data ?. values ?. filterNotNull ( ) ?. let { listItems ->
            items ( listItems ) { listItem ->
                val onItemClick = remember( viewModel , responseData , onNavigateToBasicInfo ) {
                    { category : VehicleValuationListItem? ->
                        if ( category ?. nextItem != null ) {
                            viewModel . selectItem ( category = responseData , item = category )
                        } else {
                            // Sends the shared selectedId rather than this item's id, so the value
                            // is whatever the last Eurotax row click left, or the empty string.
                            onNavigateToBasicInfo ( selectedId , responseData ?. yearValue , responseData ?. numberOfSeats , responseData ?. registrationRecordId )
                        }
                    }
                }
                VehicleIndexCategorySelectionItem ( listItem , onItemClick )
            }
        }
    } else {
        // Runs each time the list content is built, before any row exists. The lookups below need
        // this, because the maps are written nowhere else.
        saveListItemValues ( responseData . values ?. filterNotNull ( ) )
        // A Eurotax response without a form table throws here.
        responseData . eurotaxFormTable !! . rows ?. let { rows ->
            val rowItems = rows . toList ( )
            items ( rowItems ) { row ->
                val onItemClick = remember( viewModel , responseData , onNavigateToBasicInfo ) {
                    { rowItem : VehicleValuationRowItem? ->
                        viewModel . trackEvent ( eventType = "EuroTaxSelected" , eventStep = "ChooseByCategoryStep" , eventNextStep = viewModel . getArguments ( ) ?. trackId . toString ( ) )
                        // Set before the branch, so it changes even when the click then moves to a
                        // deeper level.
                        selectedId = rowItem !! . id . toString ( )
                        // The row id is used as the key into maps built from list item names. A
                        // row id that matches no saved name makes hasNextItem throw.
                        if ( hasNextItem ( rowItem . id . toString ( ) ) && rowItem . cells ?. getOrNull ( 0 ) ?. label != null ) {
                            // Builds a list item from the row: its id comes from the list item
                            // named by the row id, its name from the first cell's label, and its
                            // next item from the saved text.
                            viewModel . selectItem (
                                category = responseData ,
                                item = VehicleValuationListItem (
                                    id = findIdByName ( responseData . values ?. filterNotNull ( ) , rowItem . id . toString ( ) ) ?. toLong ( ) ,
                                    name = rowItem . cells ?. getOrNull ( 0 ) ?. label ,
                                    nextItem = getValueByName ( rowItem . id . toString ( ) ) ,
                                    reachedLastCategory = true
                                )
                            )
                        } else {
                            // Unlike the plain list, this passes the clicked row's own id.
                            onNavigateToBasicInfo ( rowItem . id . toString ( ) , responseData . yearValue , responseData . numberOfSeats , responseData . registrationRecordId )
                        }
                    }
                }
                VehicleIndexCategorySelectionEurotaxItem ( row , responseData , onItemClick )
            }
        }
    }
    // Shows the meta title as a footer only when one is present.
    item { response ?. meta ?. title ?. let { title -> InfoText ( text = title ) } }
} }

// Returns the id of the first list item whose name equals the given name
private fun findIdByName ( listItems : List < VehicleValuationListItem >? , name : String ) : String? {
// Throws if the list is null; the name must match exactly, and the first match wins.
for ( item in listItems !! ) {
    // A null name is compared as the empty string, so it can match only an empty name.
    if ( item . name . orEmpty ( ) == name ) return item . id . toString ( )
}
return null
}

/**
 * Map.getValue throws NoSuchElementException for a name that was never saved.
 */
private fun getValueByName ( name : String ) : String = valueByName . getValue ( name )

/**
 * Throws in the same way for an unknown name. It returns the flag saved for that name.
 */
private fun hasNextItem ( name : String ) : Boolean = hasValueByName . getValue ( name )

private fun saveListItemValues ( listItems : List < VehicleValuationListItem >? ) {
// A null list throws here. Keys are name.toString(), so a null name is stored under "null". A
// later duplicate name overwrites the earlier entry. Entries are never removed, so names from
// earlier responses stay in the map.
listItems ?. toList ( ) !! . forEach { item -> hasValueByName [ item . name . toString ( ) ] = item . nextItem != null }
// A null nextItem is stored as the text "null", so both maps are needed to tell a missing next
// item apart.
listItems ?. toList ( ) !! . forEach { item -> valueByName [ item . name . toString ( ) ] = item . nextItem . toString ( ) }
}

/**
 * The breadcrumb is 12sp text in 80% black with 16dp side and 8dp vertical padding. A null text
 * shows as empty.
 */
@Composable private fun BreadCrumb(text : String?) { Text( text = text.orEmpty() , modifier = Modifier . padding ( horizontal = 16 . dp , vertical = 8 . dp ) , color = SColor . Alpha . Black . black80 , fontSize = 12 . sp , ) }
   /**
    * The footer text is 60% black with no bottom padding.
    */
   @Composable
   private fun InfoText(text: String) { Text( text = text, modifier = Modifier . padding ( start = 16 . dp , top = 8 . dp , end = 16 . dp , ) , color = SColor . Alpha . Black . black60 , fontSize = 12 . sp , ) }
