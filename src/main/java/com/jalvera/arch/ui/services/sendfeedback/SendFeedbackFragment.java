/*
 * Feedback form screen. Its view model delivers categories and issue types, a title text and the
 * send result through three live data streams, all observed from onViewCreated. The category
 * spinner lists every category, and picking one filters the full issue list into the issue spinner
 * by matching each issue's category id against the category's number. For a signed-out user, the
 * send button logs a login funnel event and opens login. For a signed-in user, it parses the
 * chosen category and issue ids and hands them with the trimmed message to the view model; a
 * successful send finishes the activity.
 */
package com.jalvera.arch.ui.services.sendfeedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.databinding.FragmentSendFeedbackBinding;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.feedback.entity.CategoryListItem;
import com.jalvera.model.feedback.entity.IssueTypeItem;
import com.jalvera.model.feedback.response.FeedbackCategoriesAndIssuesResponse;
import com.jalvera.model.feedback.response.FeedbackResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The feedback form: a category, an issue of that category and a message are sent for a signed-in
 * user; others are sent to login first.
 */
@AndroidEntryPoint
public class SendFeedbackFragment extends Hilt_SendFeedbackFragment {
    /**
     * Request code passed to startLogin together with this fragment.
     */
    private static final int LOGIN_REQUEST_CODE = 1011;
    /**
     * Page and action names recorded in the login funnel event.
     */
    private static final String LOGIN_FUNNEL_PAGE = "SendFeedback";
    private static final String LOGIN_FUNNEL_ACTION = "LoginRequired";

    @Inject
    public FeatureFlagUseCase featureFlagUseCase;
    @Inject
    public LoginFunnelEdrUseCase loginFunnelEdrUseCase;

    public SendFeedbackViewModel viewModel;
    public FragmentSendFeedbackBinding binding;
    /**
     * Parallel to the category spinner: spinner position i is categories.get(i), which showIssues
     * and onSendClicked rely on.
     */
    public final List<CategoryListItem> categories = new ArrayList<>();
    /**
     * Issues matching the chosen category, in issue spinner order; refilled by each showIssues
     * call.
     */
    public final List<IssueTypeItem> issues = new ArrayList<>();
    /**
     * Every issue type from the last successful load, replaced by the response's list on each
     * load.
     */
    public List<IssueTypeItem> allIssues = new ArrayList<>();

    public static SendFeedbackFragment newInstance() {
        return new SendFeedbackFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so it outlives configuration changes along with it.
        viewModel = new ViewModelProvider(this).get(SendFeedbackViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSendFeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_feedback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each category choice rebuilds the issue spinner; a nothing-selected event leaves it as
        // it is.
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                showIssues(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.sendButton.setOnClickListener(v -> onSendClicked());
        // All three observers use the view lifecycle, so they are dropped with the view and added
        // again for a new one.
        viewModel.getFeedbackResourcesLiveData().observe(getViewLifecycleOwner(), this::onFeedbackResources);
        viewModel.getKvkkInfoLiveData().observe(getViewLifecycleOwner(), this::onKvkkInfo);
        viewModel.getSendFeedbackLiveData().observe(getViewLifecycleOwner(), this::onFeedbackSent);
    }

    private void onFeedbackResources(DataResource<FeedbackCategoriesAndIssuesResponse> resource) {
        if (resource == null) {
            return;
        }
        // The state is bound before any check, so fetching, error and success all reach the
        // layout.
        binding.setDataState(resource.state);
        if (resource.state == DataState.ERROR) {
            handleError(resource.error);
            return;
        }
        // Fetching values, and successes without data, stop here once the state is bound.
        if (resource.state != DataState.SUCCESS || resource.data == null) {
            return;
        }
        binding.setFeedbackResponse(resource.data);
        // Cleared and refilled because the list is final; a null category list leaves it empty.
        categories.clear();
        if (resource.data.getCategoryList() != null) {
            categories.addAll(resource.data.getCategoryList());
        }
        // A null issue list becomes an empty one, so showIssues can always iterate.
        allIssues = resource.data.getIssueTypeList() == null ? new ArrayList<>() : resource.data.getIssueTypeList();
        List<String> names = new ArrayList<>();
        // Names keep category order, so spinner position i maps to categories.get(i).
        for (CategoryListItem category : categories) {
            names.add(category.getAskQuestionCategoryType());
        }
        binding.categorySpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    /**
     * Lists the issues whose category id is the chosen category's number.
     */
    private void showIssues(int categoryPosition) {
        issues.clear();
        // A position past the list gives a null number, and TextUtils.equals then matches only
        // issues whose category id is also null. Example: choosing a category numbered "3" keeps
        // exactly the issues with category id "3".
        String categoryNumber = categoryPosition < categories.size() ? categories.get(categoryPosition).getAskQuestionCategoryNumber() : null;
        List<String> names = new ArrayList<>();
        for (IssueTypeItem issue : allIssues) {
            if (TextUtils.equals(issue.getAskQuestionCategoryId(), categoryNumber)) {
                issues.add(issue);
                names.add(issue.getIssueType());
            }
        }
        binding.issueSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        // With no matching issue, both the spinner and its label are hidden.
        binding.issueSpinner.setVisibility(issues.isEmpty() ? View.GONE : View.VISIBLE);
        binding.issueLabel.setVisibility(issues.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onKvkkInfo(DataResource<KvkkInfoResponse> resource) {
        // Only a successful result with data sets the title; other states are ignored.
        if (resource != null && resource.state == DataState.SUCCESS && resource.data != null) {
            binding.firstTextView.setText(resource.data.getTitle());
        }
    }

    private void onFeedbackSent(DataResource<FeedbackResponse> resource) {
        if (resource == null) {
            return;
        }
        // Bound before branching, as for the resources, so sending progress reaches the layout.
        binding.setDataState(resource.state);
        if (resource.state == DataState.SUCCESS) {
            // A successful send closes the host activity.
            requireActivity().finish();
        } else if (resource.state == DataState.ERROR) {
            handleError(resource.error);
        }
    }

    public final void onSendClicked() {
        // A signed-out user is recorded in the funnel and sent to login; the form is neither
        // checked nor sent.
        if (!viewModel.isLoggedIn()) {
            logLoginFunnel();
            getNavigator().startLogin(this, LOGIN_REQUEST_CODE, null, null,
                    MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), Utilities.generateUuid());
            return;
        }
        String message = binding.editText.getText().toString().trim();
        int categoryPosition = binding.categorySpinner.getSelectedItemPosition();
        // An empty or whitespace-only message sends nothing. So does a spinner position outside
        // categories, such as -1 when nothing is selected.
        if (TextUtils.isEmpty(message) || categoryPosition < 0 || categoryPosition >= categories.size()) {
            return;
        }
        // Example: a category number "12" gives 12; a null or non-numeric number gives 0.
        int categoryId = parseId(categories.get(categoryPosition).getAskQuestionCategoryNumber());
        int issuePosition = binding.issueSpinner.getSelectedItemPosition();
        // The issue id comes from the issue's default value; with no issue selected, or an empty
        // issue list, it is 0.
        int issueId = issuePosition >= 0 && issuePosition < issues.size() ? parseId(issues.get(issuePosition).getDefaultValue()) : 0;
        viewModel.prepareFeedback(categoryId, issueId, message);
    }

    /**
     * Null or unparsable text maps to 0 instead of throwing. Example: "7" gives 7, while "7a" and
     * a number too large for an int both give 0.
     */
    private static int parseId(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void logLoginFunnel() {
        // A fresh UUID is made here, separate from the one passed to startLogin.
        LoginFunnelEdr loginFunnelEdr = new LoginFunnelEdr(LoginFunnelEdr.LoginType.LOGIN, Utilities.generateUuid(),
                LOGIN_FUNNEL_PAGE, LOGIN_FUNNEL_ACTION, null, null, null, null, null);
        // Posted without waiting, so login opens whatever the outcome.
        loginFunnelEdrUseCase.postLoginFunnel(loginFunnelEdr, new LoginFunnelEdrUseCase.UseCaseCallback() {
            @Override
            public void onLoginFunnelPosted(boolean isPosted) {
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // The funnel log never changes the flow.
            }
        });
    }
}
