package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.border
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.borderColor
import com.jalvera.common.components.theme.textColor
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowTabSection
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.london.ui.theme.getGray

@Composable
fun TopAppBarTitle(title: String? = null, subTitle: String? = null) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each line is drawn only when its value is non-null, so a null title or subtitle takes no
        // space.
        title?.let {
            Text(
                text = it,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        subTitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 4.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun AuctionTitle(title: String? = null) {
    // A null title draws nothing, and a long one is cut to a single ellipsized line.
    title?.let {
        Text(
            text = it,
            textAlign = TextAlign.Start,
            color = textColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun AttributesInfo(attributeList: List<String>) {
    BulletTextChipList(
        data = BulletTextChipListData(
            textList = attributeList,
            textStyle = 14.sp,
            dotColor = getGray()
        )
    )
}

@Composable
fun VehicleDamageInquiryComponent(
    expertiseDetails: BuyNowTabSection?,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    // The bitmap is read from the view model's flow, so this composable redraws whenever a new
    // image is emitted; it stays null until a fetch delivers one.
    val bitmap by viewModel.damageBitmapFlow.collectAsState()

    expertiseDetails?.vehicleDamageInquiryImageUrl?.let {
        // A blank URL skips both the fetch and the whole section, the same as a null section or a
        // null URL.
        if (it.isNotBlank()) {
            // This call runs in composition, so it repeats on every recomposition, including the
            // one caused by the bitmap arriving. Any guard against refetching has to live in the
            // view model.
            viewModel.fetchVehicleDamageImage(it)

            // Neither the title nor the image is drawn until a bitmap exists, so a blank or failed
            // fetch leaves no empty heading behind.
            bitmap?.asImageBitmap()?.let {

                TitleItem(stringResource(R.string.vehicle_damage_inquiry_title))

                Image(
                    bitmap = it, contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxSize()
                        .padding(horizontal = 12.dp)
                        .border(
                            width = 1.dp,
                            color = borderColor()
                        )
                )
            }
        }
    }

}
