/*
 * Shows a vehicle damage report passed in as a Parcelable. The screen has header fields, a paged
 * image gallery with a position counter, a table of damaged parts, a web page for the report
 * loaded by its id, and a button that saves the report file to the public Downloads folder.
 * onCreate reads the report, binds the views, then runs each setup step against that one report,
 * so the report extra must be present when this screen opens. A download first passes a storage
 * permission check, reaching startDownload from either permission callback, and then runs in
 * DownloadFile off the main thread with only a weak handle on the activity.
 */
package com.jalvera.arch.ui.classified;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvera.R;
import com.jalvera.api.DevicePreferences;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.ui.CustomViewPager;
import com.jalvera.base.ScrollingWebView;
import com.jalvera.base.UiUtilities;
import com.jalvera.model.classifieds.entity.ExpertiseDamageImage;
import com.jalvera.model.classifieds.entity.ExpertiseDamagePart;
import com.jalvera.model.classifieds.entity.ExpertiseDamagePartMapValue;
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpertiseDamageInternalReportActivity extends Hilt_ExpertiseDamageInternalReportActivity implements PermissionUtils.PermissionGrantedListener {
    /**
     * Prefix for the store logo; loadStoreLogo appends the report's store logo value directly, so
     * a value "abc.png" becomes this prefix followed by "abc.png".
     */
    public static String STORE_LOGO_BASE_URL = "https://images.marketplace.example/stores/logos/";
    /**
     * Prefix for the web report; setupWebView appends the report id and "/detail", so id 42 loads
     * this prefix followed by "42/detail".
     */
    public static String REPORT_BASE_URL = "https://www.marketplace.example/mobile-expertise-report/";
    /**
     * Bundle key shared by newIntent, which writes the report, and onCreate, which reads it back.
     */
    public static String EXTRA_REPORT_KEY = "expertise_detail_report";
    @Inject
    public DevicePreferences devicePreferences;
    public CustomViewPager imagePager;
    public ProgressBar progressBar;
    public ScrollingWebView webView;
    public TextView telephoneView;
    public Button downloadButton;
    public TextView storeNameView;
    public ImageView storeLogoView;
    public TextView reportDateView;
    public TextView vehicleIdView;
    public TextView licensePlateView;
    public TextView kmView;
    public TextView reportDateNoteView;
    public LinearLayout partsContainer;
    /**
     * Full image URLs in report order, filled by setupImagePager; it stays unset when the report
     * has no images, and updateImageCounter checks it with ValidationUtilities.isEmpty before use.
     */
    public ArrayList<String> imageUrls;
    public TextView imageCounterView;
    public ExpertiseDetailReport report;
    public String telephoneNumber;
    /**
     * Weak handle on this activity given to DownloadFile, so a running download does not keep a
     * closed activity in memory; it is set in onCreate before any click can start a download.
     */
    public WeakReference activityRef;
    /**
     * Static, so it holds the URL last built by any instance of this screen rather than one per
     * activity.
     */
    public static String reportUrl;
    /**
     * Zero-based index of the page shown in the image pager; page selection updates it, and
     * updateImageCounter shows it one-based.
     */
    public int currentPosition = 0;

    @Override
    public int getLayoutResId() {
        return com.jalvera.R.layout.x0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            report = (ExpertiseDetailReport) extras.getParcelable(EXTRA_REPORT_KEY);
        }
        // The order below matters: bindViews must fill the view fields before any step touches
        // them, setupImages fills imageUrls before it updates the counter, and
        // populateReportDetails sets telephoneNumber, which a later tap on the number reads.
        activityRef = new WeakReference<>(this);
        bindViews();
        setupImages();
        updateDownloadButtonVisibility();
        setupWebView();
        populateReportDetails();
        populateDamageParts();

        // A click only starts the permission check; the file is fetched once the permission flow
        // reaches startDownload.
        downloadButton.setOnClickListener(this::onDownloadClick);
    }

    private void bindViews(){
        storeLogoView = findViewById(com.jalvera.R.id.Mi);
        reportDateView = findViewById(com.jalvera.R.id.Ii);
        vehicleIdView = findViewById(com.jalvera.R.id.Ji);
        licensePlateView = findViewById(com.jalvera.R.id.Li);
        kmView = findViewById(com.jalvera.R.id.Gi);
        reportDateNoteView = findViewById(com.jalvera.R.id.Hi);
        storeNameView = findViewById(com.jalvera.R.id.Ni);
        telephoneView = findViewById(com.jalvera.R.id.Oi);
        webView = findViewById(com.jalvera.R.id.Pi);
        downloadButton = findViewById(com.jalvera.R.id.Ki);
        partsContainer = findViewById(com.jalvera.R.id.Hh);
        imagePager = findViewById(com.jalvera.R.id.Yi);
        imageCounterView = findViewById(com.jalvera.R.id.CU);
        progressBar = findViewById(com.jalvera.R.id.Zi);
    }

    /**
     * The button shows only when the report carries a file, because startDownload reads that
     * file's path and name.
     */
    private void updateDownloadButtonVisibility() {
        if (report.getReportFile() != null) {
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.GONE);
        }
    }

    private void onDownloadClick(View view) {
        requestStoragePermission();
    }

    /**
     * Passes this activity as both the host and the PermissionGrantedListener, whose
     * onPermissionGranted starts the download.
     */
    private void requestStoragePermission() {
        PermissionUtils.checkStoragePermission(this, this);
    }

    /**
     * Feeds the image pager with one page per URL in the list, each an ImageDetailFragment for the
     * URL at that position; the list is kept by reference, not copied.
     */
    public static class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public final List images;

        public ImagePagerAdapter(FragmentManager fragmentManager, List paramList) {
            super(fragmentManager);
            this.images = paramList;
        }

        public int getCount() {
            return this.images.size();
        }

        /**
         * Elements are cast to String, so the list must hold only URL strings.
         */
        public Fragment getItem(int position) {
            return ImageDetailFragment.newInstanceWithCustomViews((String) this.images.get(position), false, true);
        }
    }

    /**
     * Saves one file in the background; execute takes the source URL first and the file name
     * second, and the result toast appears on the main thread. If the activity behind the weak
     * reference is gone, the directory lookup fails and no toast is shown.
     */
    public static class DownloadFile extends AsyncTask<String, Void, Boolean> {

        public final WeakReference contextRef;

        public DownloadFile(WeakReference reference) {
            this.contextRef = reference;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Returns without a toast when the context has already been collected.
            Context context = (Context) contextRef.get();
            if (context == null) return;
            if (result) {
                Toast.makeText(context, context.getString(R.string.nf,
                        context.getString(R.string.pf)), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, R.string.mf, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Both parameters are required; passing fewer than two throws
         * ArrayIndexOutOfBoundsException.
         */
        public Boolean doInBackground(String... params) {
            String url = params[0];
            String fileName = params[1];

            // Without a context no folder can be named, so the task reports failure.
            File downloadDir = getDownloadDirectory();
            if (downloadDir == null) return false;
            File destinationFile = new File(downloadDir, fileName);

            // Errors while creating the folder or the empty file are only logged and the download
            // is still attempted; an IOException from the download itself turns into false.
            try {
                downloadDir.mkdir();
                destinationFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                return FileDownloader.download(url, destinationFile);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Builds a folder inside the public Downloads directory, named by an app string read
         * through the application context; returns null once the weak reference is cleared.
         */
        public final File getDownloadDirectory() {
            Context context = (Context) contextRef.get();
            if (context == null) return null;
            return new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS), context
                    .getApplicationContext()
                    .getString(R.string.pf));
        }
    }

    private void populateReportDetails() {
        // Without a report the header fields keep their layout values.
        if (report == null) return;

        // Wraps the same formatted date shown in reportDateView in parentheses, with a fixed
        // suffix, for the note line.
        String reportDateNote = "(" + report.getFormattedReportDateForMobile() + " tarihli rapora göre)";
        // Kept in a field because callTelephone builds the dial URI from it later.
        telephoneNumber = report.getTelephoneNumber();

        reportDateView.setText(report.getFormattedReportDateForMobile());
        vehicleIdView.setText(report.getVehicleIdNumber());
        licensePlateView.setText(report.getLicensePlate());
        // String.valueOf makes setText always receive text; an int passed directly would be read
        // as a string resource id.
        kmView.setText(String.valueOf(report.getKm()));
        reportDateNoteView.setText(reportDateNote);

        storeNameView.setText(report.getStoreName());
        telephoneView.setText(telephoneNumber);
        UiUtilities.setDrawableStart(telephoneView, com.jalvera.R.drawable.N1, 0, com.jalvera.R.dimen.z);

        loadStoreLogo();

        // Adds start icons to three labels that are looked up by id only here, sized with the same
        // dimension as the telephone icon.
        UiUtilities.setDrawableStart((TextView) findViewById(com.jalvera.R.id.Y8), com.jalvera.R.drawable.U0, 0, com.jalvera.R.dimen.z);
        UiUtilities.setDrawableStart((TextView) findViewById(com.jalvera.R.id.yb), com.jalvera.R.drawable.x0, 0, com.jalvera.R.dimen.z);
        UiUtilities.setDrawableStart((TextView) findViewById(com.jalvera.R.id.pw), com.jalvera.R.drawable.S5, 0, com.jalvera.R.dimen.z);

        telephoneView.setOnClickListener(this::onCallClick);
    }

    public final void onCallClick(View view) {
        callTelephone();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call
     * itself.
     */
    public final void callTelephone() {
        startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + telephoneNumber)));
    }

    /**
     * Shows the pager only when the report has images; otherwise imageUrls stays unset and this
     * method never shows the counter.
     */
    public final void setupImages() {
        if (!ValidationUtilities.isEmpty(report.getImages())) {
            setupImagePager();
            updateImageCounter();
            imagePager.setVisibility(View.VISIBLE);
        } else {
            imagePager.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one inflated row per damaged part to partsContainer in report order; rows are added
     * and never removed here.
     */
    public final void populateDamageParts() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // An empty part list adds no rows.
        if (report.getExpertiseDamageParts().size() == 0) return;

        for (ExpertiseDamagePart part : report.getExpertiseDamageParts()) {
            View row = inflater.inflate(com.jalvera.R.layout.y0, null, true);

            // Each row has a name cell and three status cells, one per damage column, which
            // bindPartRow fills.
            TextView partName = row.findViewById(com.jalvera.R.id.Ci);
            TextView original = row.findViewById(com.jalvera.R.id.Ei);
            TextView scrape = row.findViewById(com.jalvera.R.id.Fi);
            TextView dent = row.findViewById(com.jalvera.R.id.Di);

            bindPartRow(part, partName, original, scrape, dent);
            partsContainer.addView(row);
        }
    }

    /**
     * For each of the original, scrape and dent lists, only the first entry is shown: its label
     * becomes the cell text and, when it has a color, the text color. Example: a scrape list whose
     * first entry has label X and color "#FF0000" gives a red X in the scrape cell, while a null
     * or empty list leaves that cell as inflated.
     */
    public final void bindPartRow(ExpertiseDamagePart part, TextView partName, TextView original, TextView scrape, TextView dent) {
        partName.setText(part.getName());

        // A null or empty list counts as absent, so the get(0) calls below run only when a list
        // has at least one entry.
        boolean hasOriginal = part.getExpertiseDamagePartMap().getOriginalList() != null &&
                !part.getExpertiseDamagePartMap().getOriginalList().isEmpty();
        boolean hasScrape = part.getExpertiseDamagePartMap().getScrapeList() != null &&
                !part.getExpertiseDamagePartMap().getScrapeList().isEmpty();
        boolean hasDent = part.getExpertiseDamagePartMap().getDentList() != null &&
                !part.getExpertiseDamagePartMap().getDentList().isEmpty();


        if (hasOriginal) {
            ExpertiseDamagePartMapValue originalData = part.getExpertiseDamagePartMap().getOriginalList().get(0);
            original.setText(originalData.getLabel());
        }
        if (hasScrape) {
            ExpertiseDamagePartMapValue originalData = part.getExpertiseDamagePartMap().getScrapeList().get(0);
            scrape.setText(originalData.getLabel());
        }
        if (hasDent) {
            ExpertiseDamagePartMapValue originalData = part.getExpertiseDamagePartMap().getDentList().get(0);
            dent.setText(originalData.getLabel());
        }

        // Colors apply only when non-empty and must be a form Color.parseColor accepts, such as
        // "#RRGGBB"; any other string throws IllegalArgumentException.
        if (hasOriginal && !ValidationUtilities.isNullOrEmpty(part.getExpertiseDamagePartMap().
                getOriginalList().get(0).getDamageTypeColor())) {
            original.setTextColor(Color.parseColor(part.getExpertiseDamagePartMap().
                    getOriginalList().get(0).getDamageTypeColor()));
        }
        if (hasScrape && !ValidationUtilities.isNullOrEmpty(part.getExpertiseDamagePartMap().
                getScrapeList().get(0).getDamageTypeColor())) {
            scrape.setTextColor(Color.parseColor(part.getExpertiseDamagePartMap().
                    getScrapeList().get(0).getDamageTypeColor()));
        }
        if (hasDent && !ValidationUtilities.isNullOrEmpty(part.getExpertiseDamagePartMap().
                getDentList().get(0).getDamageTypeColor())) {
            dent.setTextColor(Color.parseColor(part.getExpertiseDamagePartMap().
                    getDentList().get(0).getDamageTypeColor()));
        }
    }

    /**
     * Only the storage permission starts a download; other permission types are ignored.
     */
    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType permissionType) {
        switch (permissionType) {
            case READ_WRITE_EXTERNAL_STORAGE:
                startDownload();
                break;
        }
    }

    /**
     * Passes the file URL first and the file name second, matching the order in which
     * DownloadFile.doInBackground reads them.
     */
    private void startDownload() {

        new DownloadFile(activityRef).execute(report.getReportFile().getX5FullPath(),
                report.getReportFile().getFileName());
    }

    /**
     * Collects each image's full path, then backs the pager with a state adapter over that list;
     * the listener keeps currentPosition and the counter in step with swipes.
     */
    public final void setupImagePager() {
        imagePager.setModifyAspectRatioToFitHeight(1.3333334F);
        imageUrls = new ArrayList();

        for (ExpertiseDamageImage image : report.getImages()) {
            imageUrls.add(image.getX5FullPath());
        }

        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        imagePager.setAdapter(adapter);
        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Only page selection matters here; selecting page 2 of 5 sets currentPosition to 2,
            // and the counter then receives 3 and 5.
            public void onPageSelected(int position) {
                currentPosition = position;
                updateImageCounter();
            }
        });
    }

    /**
     * Loads the web version of the report with JavaScript, wide viewport and overview mode
     * enabled, and a user agent built by the injected devicePreferences, so injection must finish
     * before onCreate reaches this step.
     */
    public final void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setUserAgentString(devicePreferences.buildUserAgent(settings));
        reportUrl = REPORT_BASE_URL + report.getReportId() + "/detail";

        // Cookies are accepted, but every existing cookie is removed before the page loads, so the
        // report page starts without an earlier session.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();

        webView.loadUrl(reportUrl);
        // onPageFinished hides the progress bar once a page finishes loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Deferring to the default returns false, so links open inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Loads the logo into storeLogoView with separate placeholder, error and fallback drawables.
     */
    public final void loadStoreLogo() {
        String logoUrl = STORE_LOGO_BASE_URL + report.getStoreLogo();
        DefaultThumbRequest request = new DefaultThumbRequest.Builder(logoUrl)
                .setErrorResId(com.jalvera.R.drawable.P5)
                .setFallbackResId(com.jalvera.R.drawable.N5)
                .setPlaceholderResId(com.jalvera.R.drawable.O5)
                .build();
        ImageLoader.load(storeLogoView, request);
    }

    /**
     * Hides the counter when there are no URLs; otherwise it shows the one-based page and the
     * total, so position 0 of 4 images passes 1 and 4 to the format string.
     */
    public final void updateImageCounter() {
        if (ValidationUtilities.isEmpty(imageUrls)) {
            imageCounterView.setVisibility(View.GONE);
            return;
        }

        imageCounterView.setText(getString(R.string.uj, currentPosition + 1, imageUrls.size()));
        if (imageCounterView.getVisibility() == View.GONE) {
            imageCounterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the launching intent and puts the report under EXTRA_REPORT_KEY, where onCreate reads
     * it back.
     */
    public static Intent newIntent(Context context, ExpertiseDetailReport report) {
        Intent intent = new Intent(context, ExpertiseDamageInternalReportActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_REPORT_KEY, report);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    public int getTitleResId() {
        return R.string.qf;
    }


    /**
     * Only request code 3 is handled here: granted results start the download, and denials go to
     * PermissionUtils.handlePermissionDenied for the storage type; other codes reach only super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3) {
            if (PermissionUtils.arePermissionsGranted(grantResults)) {
                startDownload();
            } else {
                PermissionUtils.handlePermissionDenied(this, PermissionUtils.PermissionType.READ_WRITE_EXTERNAL_STORAGE);
            }
        }
    }
}
