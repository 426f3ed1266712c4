/*
 * Drives the home screen: a horizontally paged strip of pet cards with avatar headers that follow
 * the swipe, a to-do preview, today's log rows, today's drink, feed and toilet totals, a weekly
 * report entry and an optional activity pop-up. setPetList rebuilds homePetInfoBeans from a
 * PetListBean, sizes the strip to the first card and loads that pet's detail. Settling on another
 * card updates currentPetPosition and reloads that pet's detail and to-dos. Network results are
 * written into homePetInfoBeans and pushed to petInfoAdapter, and each success callback checks
 * isAdded before touching views. Outside refreshes arrive through PetLogListener, IMessageListener
 * (debounced by a 3-second timer) and sticky EventBus events, all registered in initParam and
 * removed in onDestroy.
 */
package com.brivilin.android.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.BR;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.bean.PetLogBean;
import com.brivilin.android.base.bean.TodayDataSumDeviceBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshPetInfoData;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.ThresholdSetDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.AppUtils;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.FragmentHomeNewBinding;
import com.brivilin.android.equipment.locator.bean.LocationInfoNewBean;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.home.adapter.PetInfoAdapter;
import com.brivilin.android.home.bean.HomePetInfoBean;
import com.brivilin.android.home.bean.PetInfoDetail;
import com.brivilin.android.home.bean.PetWeekly;
import com.brivilin.android.home.viewmodels.HomeFragmentViewModel;
import com.brivilin.android.home.widget.ScrollEventAdapter;
import com.brivilin.android.http.api.EditPetApi;
import com.brivilin.android.http.api.EditPetThresholdApi;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.http.api.HomeActivityApi;
import com.brivilin.android.http.api.PetDetailApi;
import com.brivilin.android.http.api.PetTodayLogApi;
import com.brivilin.android.http.api.TodayDataSumApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.MemorandumActivity;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.memorandum.todo.RefreshTodo;
import com.brivilin.android.pet.PetAddInfoActivity;
import com.brivilin.android.pet.PetTodayLogActivity;
import com.brivilin.android.pet.today.PetTodayDataActivity;
import com.brivilin.android.push.PGGPushManager;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.PetLogListener;
import com.brivilin.android.tyutils.PetLogObservable;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.DimenUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.LogUploadUtils;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.webview.AndroidH5Activity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * binding and viewModel come from BaseFragment, typed by FragmentHomeNewBinding and
 * HomeFragmentViewModel; the two listener interfaces are how PetLogObservable and TyObservable
 * call onUpDrinkDate and onDpUpdate.
 */
public class HomeFragmentNew extends BaseFragment<FragmentHomeNewBinding, HomeFragmentViewModel> implements PetLogListener, IMessageListener {

    /**
     * Request code passed to Tools.jump when this screen opens the add-pet or pet-data screens.
     */
    int pageRequestCode = 101;
    PetInfoAdapter petInfoAdapter;
    /**
     * Backing list for the card strip, handed to petInfoAdapter; its indexes match adapter
     * positions. After setPeInfoDataLogic it holds at least one item, a single NO_PET item when
     * there are no pets.
     */
    List<HomePetInfoBean> homePetInfoBeans = new ArrayList<>();
    int selectPetPos = -1;
    /**
     * Index of the card the strip last settled on; setPetList resets it to 0, and the to-do,
     * weekly and threshold actions treat it as the current pet.
     */
    private int currentPetPosition = 0;
    /**
     * Horizontal distance in pixels between the left and right avatar containers; onPageScrolled
     * multiplies it by the swipe offset to slide the right avatar.
     */
    int viewSpace;
    /**
     * Last non-zero horizontal scroll delta from onScrolled; setScrollHeaderView only checks
     * whether it is zero, and setPetList resets it.
     */
    int dx = 0;
    FutureTodoListApi.Bean futureTodoBean;
    int sameTimeSize4FutureTodo;
    ScrollEventAdapter scrollEventAdapter;
    /**
     * Debounce timer for EatingWeight updates; it is cancelled on each new update and in
     * onDestroy.
     */
    private CountDownTimer eatingWeightCountDown;

    public static HomeFragmentNew newInstance() {
        return new HomeFragmentNew();
    }

    /**
     * Rewrites the date header each time the fragment becomes visible again, so it shows the
     * current day after being hidden; hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }

        setDataText();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_new;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Each registration here has its matching removal in onDestroy, so the two methods must be
     * changed together.
     */
    @Override
    public void initParam() {
        super.initParam();
        PetLogObservable.addObservable(this);
        TyObservable.addObservable(this);
        EventBus.getDefault().register(this);
    }

    /**
     * initView must run first: it fills homePetInfoBeans through setPetList, and refreshPetData
     * then reads that list to choose the pet whose detail is loaded.
     */
    @Override
    public void initData() {
        super.initData();
        initView();
        refreshPetData();

        viewModel.getActivityInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The pop-up appears when the view model publishes the info requested by getActivityInfo
        // in initData; showActivityDialog ignores a null value.
        viewModel.homeActivityDialogBean.observe(this, this::showActivityDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Formats data and name with the shared two-part placeholder, then passes name with sizes 18
     * and 14 to TextUtil.setDifferentFontText.
     */
    private SpannableString getSpannableString(String data, String name) {
        return TextUtil.setDifferentFontText(String.format(getString(R.string.str_common_placeholder_2), data, name), name,18, 14);
    }

    /**
     * Fills placeholders, installs layout listeners and the card strip, builds cards from the pet
     * list MainActivity already holds, then wires the click handlers.
     */
    private void initView() {

        dealPromptCopy();
        setTodayEmptyData();
        initViewWidth();
        initPetInfoViewPager();

        setDataText();
        // A null shared list does not build the strip; setPetList then only shows the sports and
        // sleep cards.
        setPetList(MainActivity.sharePetBeanList);

        binding.clTodo.setOnClickListener((v -> {
            // A second tap inside DoubleUtils' fast-click window is ignored.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            if (homePetInfoBeans.isEmpty()) {
                return;
            }

            // With no pets the list holds only the NO_PET item, so checking the first item is
            // enough; instead of the memo screen the user is asked to add a pet first.
            if (homePetInfoBeans.get(0).showType == PetInfoAdapter.VIEW_TYPE_NO_PET) {
                new CommonCenterDoubleBtnAlertDialog().show(getContext(), getString(R.string.check_memo_need_add_pet), getString(R.string.add_pet), AppUtils.getColor(R.color.color_90CFAC), new CommonCallback() {
                    @Override
                    public void onNext() {
                        Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
                        Tools.jump(getActivity(), intent, pageRequestCode);
                    }
                });
            } else {
                Bundle bunder = new Bundle();
                // With a loaded future to-do the memo screen opens on its detail; otherwise it
                // opens on its default page and a create click is logged.
                if (futureTodoBean != null) {
                    bunder.putInt(Constants.JUMP_FROM, MemorandumHelper.SKIP_PAGE_TODO_DETAIL);
                    bunder.putSerializable("futureTodo", futureTodoBean);
                } else {
                    LogUploadUtils.uploadLog("btn_click", "memo", "home_create", null);
                }
                // Passes the settled card's index so the memo screen starts on the same pet.
                bunder.putInt(Constants.INDEX, currentPetPosition);
                startActivity(MemorandumActivity.class, bunder);
            }
        }));

        binding.rlTodo.setOnClickListener((v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            Bundle bunder = new Bundle();
            // When getPetTodoData found to-dos sharing a time, the memo screen opens on the future
            // to-do page; otherwise a create click is logged.
            if (sameTimeSize4FutureTodo > 0) {
                bunder.putInt(Constants.JUMP_FROM, PGGPushManager.SHIP_PAGE_TODO_FUTURE_PAGE);
            } else {
                LogUploadUtils.uploadLog("btn_click", "memo", "home_create", null);
            }

            bunder.putInt(Constants.INDEX, currentPetPosition);
            startActivity(MemorandumActivity.class, bunder);
        }));

        binding.goTodayLog.setOnClickListener((v -> {
            // Today's log opens only when at least one real pet exists.
            if (homePetInfoBeans.isEmpty() || homePetInfoBeans.get(0).showType == PetInfoAdapter.VIEW_TYPE_NO_PET) {
                return;
            }

            Tools.jump(getActivity(), PetTodayLogActivity.class, new Bundle(), false);
        }));

        // The totals card opens TodayDataSummaryActivity with an empty bundle.
        binding.cvTotalData.setOnClickListener(v -> {
            Tools.jump(getActivity(), TodayDataSummaryActivity.class, new Bundle(), false);
        });


        binding.llWeeklyContainer.setOnClickListener(v -> {
            // Opens the weekly page only if the current pet has one, then stores its weekly id as
            // read so setWeeklyShowOrHide hides the red flag for that report next time.
            if (!TextUtil.isEmpty(homePetInfoBeans.get(currentPetPosition).petInfoBean.getWeekly_page())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("url",homePetInfoBeans.get(currentPetPosition).petInfoBean.getWeekly_page());
                bundle.putBoolean("needTitle",true);
                Tools.jump(getActivity(), WebViewActivity.class, bundle, false);

                PetWeekly petWeekly = new PetWeekly();
                petWeekly.weeklyId = homePetInfoBeans.get(currentPetPosition).petInfoBean.getWeekly_id();
                petWeekly.hasRead = true;
                HawkUtil.setPetWeekly(petWeekly);
            }
        });


        binding.rclRightAvatarHideContainer.setOnClickListener((v -> {
            // When the strip rests on its last card the hidden right avatar shows the add-pet
            // icon, so only then does a tap open the add-pet screen.
            if (currentPetPosition == homePetInfoBeans.size() - 1) {
                Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
                Tools.jump(getActivity(), intent, pageRequestCode);
            }
        }));
    }


    /**
     * Only the account owner sees the memo section. With pets it loads to-dos for the first pet,
     * which must already be in homePetInfoBeans, so setPeInfoDataLogic has to run before this;
     * with no pets it shows the add-note prompt.
     */
    private void initPetTodo(PetListBean petListBean) {
        if (!HawkUtil.getIsAccountOwner()) {
            binding.addMemoPet.setVisibility(View.GONE);
            return;
        }

        binding.addMemoPet.setVisibility(View.VISIBLE);

        if (petListBean.getData().size() != 0) {
            getPetTodoData(homePetInfoBeans.get(0).petInfoBean.getId());
        } else {
            showDefaultTodo((ConstraintLayout.LayoutParams) binding.llTodoTitle.getLayoutParams());
        }
    }

    /**
     * llTodoTitle's layout params are captured before the request; both callbacks change the
     * margins on this same object and set it back.
     */
    private void getPetTodoData(int petId) {
        ConstraintLayout.LayoutParams clLayoutParams = (ConstraintLayout.LayoutParams) binding.llTodoTitle.getLayoutParams();
        EasyHttp.post(this)
                .api(new FutureTodoListApi().setParam(petId, null))
                .request(new OnHttpListener<HttpData<List<FutureTodoListApi.Bean>>>() {
                    @Override

                    public void onSucceed(HttpData<List<FutureTodoListApi.Bean>> result) {
                        // Skips all view work when the response arrives after the fragment was
                        // detached.
                        if (!isAdded()) {
                            return;
                        }
                        if (result == null || CollectionUtils.isEmpty(result.getData())) {
                            showDefaultTodo(clLayoutParams);
                            return;
                        }

                        // A loaded to-do uses 8dp vertical margins, against 16dp in
                        // showDefaultTodo.
                        clLayoutParams.bottomMargin = Tools.dip2px(getFragContext(), 8f);
                        clLayoutParams.topMargin = Tools.dip2px(getFragContext(), 8f);
                        binding.llTodoTitle.setLayoutParams(clLayoutParams);

                        sameTimeSize4FutureTodo = MemorandumHelper.getSameTimeSize4FutureTodo(result.getData());

                        if (sameTimeSize4FutureTodo > 0) {
                            ViewUtils.setVisibility(binding.tvTodoNum, View.VISIBLE);
                            ViewUtils.setText(binding.tvTodoNum, sameTimeSize4FutureTodo + "");
                        } else {
                            ViewUtils.setVisibility(binding.tvTodoNum, View.GONE);
                        }

                        // Only the first to-do of the response is shown on the card.
                        futureTodoBean = result.getData().get(0);
                        ViewUtils.setText(binding.tvTodoTitle, futureTodoBean.getTitle());

                        // Backlog time is in seconds and becomes milliseconds for the formatter;
                        // the long literal makes the product long, so 1,700,000,000 seconds gives
                        // 1,700,000,000,000 ms instead of wrapping past the int range.
                        String time = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm"), futureTodoBean.getBacklog_time() * 1000L);
                        ViewUtils.setText(binding.tvTodoTime, time);
                        binding.tvTodoTime.setVisibility(View.VISIBLE);

                        if (futureTodoBean.getCategory() != null) {
                            ImageLoaderUtil.display(getContext(), binding.ivHasTodoCategory, futureTodoBean.getCategory().getImage(), R.mipmap.icon_todo_custom);
                        } else {
                            ImageLoaderUtil.display(getContext(), binding.ivHasTodoCategory, R.mipmap.icon_todo_custom);
                        }

                        binding.rlTodo.setVisibility(View.VISIBLE);
                        // Posted so it runs after rlTodo has been laid out; the measured height is
                        // then copied into the width, making the box square.
                        binding.rlTodo.post(() -> {
                            int height = binding.rlTodo.getHeight();
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlTodo.getLayoutParams();
                            layoutParams.width = height;
                            binding.rlTodo.setLayoutParams(layoutParams);
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (!isAdded()) {
                            return;
                        }
                        // A failed request falls back to the add-note state, clearing any earlier
                        // to-do.
                        showDefaultTodo(clLayoutParams);
                    }
                });
    }


    /**
     * Clears the to-do state that the click handlers read, so clTodo and rlTodo take their create
     * paths, and restores the add-note title, icon and 16dp margins.
     */
    private void showDefaultTodo(ConstraintLayout.LayoutParams clLayoutParams) {
        sameTimeSize4FutureTodo = 0;
        futureTodoBean = null;
        binding.rlTodo.setVisibility(View.GONE);
        binding.tvTodoTime.setVisibility(View.GONE);

        ViewUtils.setText(binding.tvTodoTitle, getString(R.string.add_note_for_pet));
        ImageLoaderUtil.display(getFragContext(), binding.ivHasTodoCategory, R.mipmap.icon_plan);

        clLayoutParams.bottomMargin = Tools.dip2px(getFragContext(), 16f);
        clLayoutParams.topMargin = Tools.dip2px(getFragContext(), 16f);
        binding.llTodoTitle.setLayoutParams(clLayoutParams);
    }

    /**
     * Three independent requests: today's log rows, detail for the current card and today's
     * totals; each updates only its own views when it returns.
     */
    private void refreshPetData() {
        getLogData();
        updatePetDrinkOrEatInfo();
        getDrinkSum();
    }

    /**
     * Does nothing before the list is built or when it holds only the NO_PET item, which has no
     * petInfoBean to read an id from.
     */
    private void updatePetDrinkOrEatInfo() {

        if (homePetInfoBeans.size() == 0) {
            return;
        }

        if (homePetInfoBeans.size() == 1 && homePetInfoBeans.get(0).showType == PetInfoAdapter.VIEW_TYPE_NO_PET) {
            return;
        }

        getPetDetail(homePetInfoBeans.get(currentPetPosition).petInfoBean.getId(), currentPetPosition);
    }

    /**
     * Registers global layout listeners on the header, the card strip and the weekly box.
     */
    private void initViewWidth() {
        binding.rlTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measured at the first layout, after which the listener removes itself; when it
                // fires it replaces the value assigned in initPetInfoViewPager.
                viewSpace = binding.rclRightAvatarContainer.getLeft() - binding.rclLeftAvatarContainer.getLeft();
                binding.rlTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        binding.rclPetInfo.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int petInfoHeight = binding.rclPetInfo.getHeight();
            ViewGroup.LayoutParams clBottomLayoutParams = binding.llRclBottom.getLayoutParams();
            // Keeps llRclBottom 88dp shorter than the strip, the same offset onPageScrolled uses
            // while swiping; a 1200px strip at density 3 gives 1200 - 264 = 936px.
            int height = petInfoHeight - Tools.dip2px(getFragContext(), 88f);
            // set only when it changes: setting it asks for another layout pass, which calls this again
            if (clBottomLayoutParams.height != height) {
                clBottomLayoutParams.height = height;
                binding.llRclBottom.setLayoutParams(clBottomLayoutParams);
            }
        });

        binding.llWeeklyContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Paint paint = new Paint();
            paint.setTextSize(binding.tvWeeklyDate.getTextSize());
            // Measures the date text at the view's own text size; if it is wider than the view,
            // the divider is hidden and the date moves under the title.
            if(paint.measureText(binding.tvWeeklyDate.getText().toString()) > binding.tvWeeklyDate.getWidth()){
                binding.weeklyDivider.setVisibility(View.INVISIBLE);

                // Reattaches tv_weekly_date to start after weekly_icon and sit below weekly_title,
                // and links weekly_title's bottom back to it so the two form a packed vertical
                // chain.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.weeklyTextContainer);
                constraintSet.clear(R.id.tv_weekly_date, ConstraintSet.START);
                constraintSet.connect(R.id.tv_weekly_date, ConstraintSet.START, R.id.weekly_icon, ConstraintSet.END);
                constraintSet.clear(R.id.tv_weekly_date, ConstraintSet.TOP);
                constraintSet.connect(R.id.tv_weekly_date, ConstraintSet.TOP, R.id.weekly_title, ConstraintSet.BOTTOM);
                constraintSet.clear(R.id.weekly_title, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.weekly_title, ConstraintSet.BOTTOM, R.id.tv_weekly_date, ConstraintSet.TOP);
                constraintSet.setVerticalChainStyle(R.id.weekly_title,ConstraintSet.CHAIN_PACKED);
                constraintSet.applyTo(binding.weeklyTextContainer);

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvWeeklyDate.getLayoutParams();
                // Left margin 8dp and top margin 4dp; the right and bottom margins keep their
                // current values.
                layoutParams.setMargins(Tools.dip2px(requireContext(),8f),Tools.dip2px(requireContext(),4f),
                        layoutParams.rightMargin,layoutParams.bottomMargin);
                binding.tvWeeklyDate.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Builds the horizontal card strip: PagerSnapHelper makes it settle on one card at a time, and
     * ScrollEventAdapter turns its scrolling into ViewPager2-style page callbacks that drive the
     * avatar header and strip height.
     */
    private void initPetInfoViewPager() {
        petInfoAdapter = new PetInfoAdapter(getFragContext());

        petInfoAdapter.setOnChildClickListener(R.id.cir_add_pet, (baseAdapter, v, position) -> {
            Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
            Tools.jump(getActivity(), intent, pageRequestCode);
        });

        // Only the account owner gets the threshold dialog; the chosen value is sent with the pet
        // id and type the adapter reported.
        petInfoAdapter.setOnSetThresholdListener((petId, type) -> {
            if (HawkUtil.getIsAccountOwner()) {
                ThresholdSetDialog dialog = new ThresholdSetDialog(getFragContext(), type,
                        warningValue -> setDrinkOrFeedThreshold(petId, type, warningValue));
                dialog.show();
            }
        });

        petInfoAdapter.setOnItemClickListener(((baseAdapter, v, position) -> {

            // The NO_PET item and pets of card type 0 have no today-data screen, so taps on them
            // are ignored.
            if (homePetInfoBeans.size() == 1 && homePetInfoBeans.get(0).showType == PetInfoAdapter.VIEW_TYPE_NO_PET) {
                return;
            }

            if (homePetInfoBeans.get(position).petInfoBean.getCard_type() == 0) {
                return;
            }

            Intent intent = new Intent(getActivity(), PetTodayDataActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("petData", homePetInfoBeans.get(position).petInfoBean);
            intent.putExtras(bundle);
            Tools.jump(getActivity(), intent, pageRequestCode);
        }));

        LinearLayoutManager manager = new LinearLayoutManager(getFragContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rclPetInfo.setLayoutManager(manager);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.rclPetInfo);

        binding.rclPetInfo.setAdapter(petInfoAdapter);
        // Without an item animator, notifyItemChanged after a threshold change rebinds the card
        // without a change animation.
        binding.rclPetInfo.setItemAnimator(null);

        viewSpace = binding.civPetAvatarPre.getLeft() - binding.civPetAvatar.getLeft();

        scrollEventAdapter = new ScrollEventAdapter(binding.rclPetInfo);
        scrollEventAdapter.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Offset 0 with 0 pixels means the strip rests exactly on a page, so nothing is
                // moved.
                if (positionOffset == 0 && positionOffsetPixels == 0) {
                    return;
                }


                if (binding.rclLeftAvatarContainer.getVisibility() == View.VISIBLE) {
                    binding.rclLeftAvatarContainer.setVisibility(View.GONE);
                }

                // Fills the sliding right avatar once per swipe; onScrollStateChanged sets it back
                // to INVISIBLE when scrolling stops, which arms this step for the next swipe.
                if (binding.rclRightAvatarScrollContainer.getVisibility() == View.INVISIBLE) {
                    setScrollHeaderView(position);
                    binding.rclRightAvatarScrollContainer.setVisibility(View.VISIBLE);
                }

                // Blends the heights of the two cards being crossed: heights of 400px and 600px at
                // offset 0.25 give 400*0.75 + 600*0.25 = 450px for the strip, and 450px minus 88dp
                // for llRclBottom.
                float height = homePetInfoBeans.get(position).ViewHeight * (1 - positionOffset) + homePetInfoBeans.get(position + 1).ViewHeight * positionOffset;

                ViewGroup.LayoutParams petInfoLayoutParams = binding.rclPetInfo.getLayoutParams();
                petInfoLayoutParams.height = (int) height;
                binding.rclPetInfo.setLayoutParams(petInfoLayoutParams);

                ViewGroup.LayoutParams clBottomLayoutParams = binding.llRclBottom.getLayoutParams();
                clBottomLayoutParams.height = (int) (height - Tools.dip2px(getFragContext(), 88f));
                binding.llRclBottom.setLayoutParams(clBottomLayoutParams);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rclRightAvatarScrollContainer.getLayoutParams();
                // Moves the right avatar in step with the swipe: with viewSpace 200px, offset 0.25
                // gives a 50px right margin.
                layoutParams.rightMargin = (int) (positionOffset * viewSpace);
                binding.rclRightAvatarScrollContainer.setLayoutParams(layoutParams);
            }

        });

        binding.rclPetInfo.addOnScrollListener(scrollEventAdapter);
        binding.rclPetInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once the strip has stopped; the snapped view's adapter position
                // becomes the current pet.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getChildCount() > 0) {
                    try {
                        View view = pagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        currentPetPosition = ((RecyclerView.LayoutParams) Objects.requireNonNull(view).getLayoutParams()).getViewAdapterPosition();

                        // RecyclerView reports -1 when the view has no adapter position; that case
                        // is treated as the first card.
                        if (currentPetPosition == -1) {
                            currentPetPosition = 0;
                        }

                        // Loads detail for the new card and, for the owner, its to-dos, then
                        // switches the header from the swiping layout back to the resting one.
                        getPetDetail(homePetInfoBeans.get(currentPetPosition).petInfoBean.getId(), currentPetPosition);

                        if (HawkUtil.getIsAccountOwner()) {
                            getPetTodoData(homePetInfoBeans.get(currentPetPosition).petInfoBean.getId());
                        }

                        binding.rclRightAvatarScrollContainer.setVisibility(View.INVISIBLE);
                        setScrollFinishHeaderView(currentPetPosition);
                    } catch (Exception e) {
                        PggLog.e(e);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Keeps the last non-zero delta; the field is reached through HomeFragmentNew.this
                // because the parameter has the same name.
                if (dx != 0) {
                    HomeFragmentNew.this.dx = dx;
                }

                for (int i = 0, count = recyclerView.getChildCount(); i < count; i++) {
                    View view = recyclerView.getChildAt(i);

                    // Scales and fades each visible card by how far its left edge sits from the
                    // padded start plus 9dp, as a fraction of its width, capped at 1. A 300px card
                    // 150px away gives scaling 0.5, scale 0.75 and alpha 1 - 0.5*0.9 = 0.55; a
                    // fully shifted card ends at scale 0.5 and alpha about 0.1.
                    double scaling = Math.abs(view.getLeft() - recyclerView.getPaddingStart() - Tools.dip2px(getFragContext(), 9f)) * 1.0f / view.getWidth();
                    scaling = Math.min(1, scaling);
                    float scale = (float) (1 - 0.5 * scaling);
                    view.setScaleX(scale);
                    view.setScaleY(scale);

                    view.setAlpha((float) (1 - scaling * (1.0 - 0.1f)));
                }
            }
        });
    }

    /**
     * Undoes the scale and alpha that onScrolled leaves on visible children; setPeInfoDataLogic
     * calls it after rebuilding the list and jumping back to the first card.
     */
    private void resetRecycleView() {
        RecyclerView recyclerView = binding.rclPetInfo;
        for (int i = 0, count = recyclerView.getChildCount(); i < count; i++) {
            View view = recyclerView.getChildAt(i);

            view.setScaleX(1f);
            view.setScaleY(1f);

            view.setAlpha(1);
        }
    }


    /**
     * 设置滑动过程的头部数据
     */
    private void setScrollHeaderView(int position) {

        // Adapter view type 1 hides the whole header.
        if (petInfoAdapter.getItemViewType(position) == 1) {
            binding.rlTop.setVisibility(View.GONE);
            return;
        }

        binding.rlTop.setVisibility(View.VISIBLE);

        int nextPosition;
        int nextNextPosition;
        // With a recorded scroll delta the visible right slot shows the next card and the hidden
        // slot the card after it; with none, both use the next card. With three cards, position 0
        // and dx set, the hidden slot shows card 2; at position 1, position + 2 equals the size,
        // so the hidden slot gets the add-pet icon.
        if (dx != 0) {
            nextPosition = position + 1;
            nextNextPosition = position + 2;
        } else {
            nextNextPosition = position + 1;
            nextPosition = nextNextPosition;
        }

        if (homePetInfoBeans.size() > 1) {
            binding.rclRightAvatarHideContainer.setVisibility(View.VISIBLE);
            binding.rclRightAvatarContainer.setVisibility(View.VISIBLE);

            // This branch runs only with more than one item, so nextPosition is read from a list
            // with at least two entries.
            PetBean.DataBean tempPetInfoBean = homePetInfoBeans.get(nextPosition).petInfoBean;

            int cardType = tempPetInfoBean.getCard_type();

            if (position + 1 != homePetInfoBeans.size() && position + 2 != homePetInfoBeans.size()) {
                binding.rclRightAvatarHideContainer.setVisibility(View.VISIBLE);

                setAvatarView(homePetInfoBeans.get(nextNextPosition).petInfoBean.getCard_type(),
                        homePetInfoBeans.get(nextNextPosition).petInfoBean.getAvatar(),
                        binding.civPetAvatarHidePre, binding.ivPetBindHidePre);
            } else {
                // Past the end of the list the hidden slot offers adding a pet, which only the
                // account owner sees.
                if (HawkUtil.getIsAccountOwner()) {
                    binding.rclRightAvatarHideContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.rclRightAvatarHideContainer.setVisibility(View.GONE);
                }
                ImageLoaderUtil.display(getActivity(), binding.civPetAvatarHidePre, R.mipmap.icon_add_pet);
                binding.ivPetBindHidePre.setVisibility(View.GONE);
            }

            setAvatarView(cardType, tempPetInfoBean.getAvatar(), binding.civPetAvatarPre, binding.ivPetBindPre);

        } else {
            // With a single card there is no next pet: non-owners see no right avatars, and the
            // owner sees only the add-pet icon.
            if (!HawkUtil.getIsAccountOwner()) {
                binding.rclRightAvatarHideContainer.setVisibility(View.GONE);
                binding.rclRightAvatarContainer.setVisibility(View.GONE);
                return;
            }

            ImageLoaderUtil.display(getActivity(), binding.civPetAvatarHidePre, R.mipmap.icon_add_pet);
            binding.ivPetBindHidePre.setVisibility(View.GONE);
        }
    }

    /**
     * 设置滑动完成的头部数据
     */
    private void setScrollFinishHeaderView(int position) {
        // After a swipe settles, only the hidden right slot is updated, to the card after the
        // current one or to the add-pet handling at the end.
        if (petInfoAdapter.getItemViewType(position) == 1) {
            binding.rlTop.setVisibility(View.GONE);
            return;
        }

        binding.rlTop.setVisibility(View.VISIBLE);

        int targetPosition = position + 1;
        if (targetPosition == homePetInfoBeans.size()) {
            if (HawkUtil.getIsAccountOwner()) {
                ImageLoaderUtil.display(getActivity(), binding.civPetAvatarHidePre, R.mipmap.icon_add_pet);
                binding.rclRightAvatarHideContainer.setVisibility(View.VISIBLE);
            } else {
                binding.rclRightAvatarHideContainer.setVisibility(View.GONE);
            }
        } else {
            binding.rclRightAvatarHideContainer.setVisibility(View.VISIBLE);
        }

        // Stops when there is no next card, since the end-of-list case was handled above.
        if (!CollectionUtils.containsIndex(homePetInfoBeans, targetPosition)) {
            return;
        }

        setAvatarView(homePetInfoBeans.get(targetPosition).petInfoBean.getCard_type(),
                homePetInfoBeans.get(targetPosition).petInfoBean.getAvatar(),
                binding.civPetAvatarHidePre, binding.ivPetBindHidePre);
    }

    /**
     * The badge follows the card type as the case comments say; any other type leaves the badge as
     * it was. The avatar is then loaded from imgUrl through ImageLoaderUtil with the
     * add_pet_info_bgc resource.
     */
    private void setAvatarView(int cardType, String imgUrl, CircleImageView avatarView, ImageView bindIcon) {
        switch (cardType) {
            case 0:
                // 没有设备
                ViewUtils.setVisibility(bindIcon, View.GONE);
                break;
            case 1:
                // 定位器
                ViewUtils.setImageResource(bindIcon, R.drawable.icon_locator_home_pet);
                ViewUtils.setVisibility(bindIcon, View.VISIBLE);
                break;
            case 2:
                // 识别器
                ViewUtils.setImageResource(bindIcon, R.drawable.icon_recognizer_home_pet);
                ViewUtils.setVisibility(bindIcon, View.VISIBLE);
                break;
        }
        ImageLoaderUtil.display(getFragContext(), avatarView, imgUrl, R.mipmap.add_pet_info_bgc);
    }

    /**
     * Type 1 sets the drink threshold and any other type the feed threshold, leaving the other
     * argument null. The card at currentPetPosition is taken before sending, and its bean is only
     * changed after the server accepts the value.
     */
    private void setDrinkOrFeedThreshold(int petId, int type, int value) {

        HomePetInfoBean itemBean = homePetInfoBeans.get(currentPetPosition);
        Integer threshold_drink = null;
        Integer threshold_feed = null;

        if (type == 1) {
            threshold_drink = value;
        } else {
            threshold_feed = value;
        }

        EasyHttp.post(this)
                .api(new EditPetThresholdApi().setArguments(petId, threshold_drink, threshold_feed))
                .request(new OnHttpListener<HttpData<EditPetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EditPetApi.Bean> result) {
                        if (!isAdded()) {
                            return;
                        }

                        ToastShow.showShort(getString(R.string.successfully_set));

                        if (type == 1) {
                            itemBean.petInfoBean.setThreshold_drink(value);
                        } else {
                            itemBean.petInfoBean.setThreshold_feed(value);
                        }

                        // Rebinds only that card so it shows the new threshold.
                        petInfoAdapter.notifyItemChanged(currentPetPosition);
                        binding.rclPetInfo.invalidate();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failures show the exception message as a toast.
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Updates the sports, sleep and weekly sections for the card right away, then loads its
     * detail. The response is applied only if the card at position still holds the same pet id,
     * because setPetList can rebuild the list while the request is out.
     */
    private void getPetDetail(int petId, int position) {
        setTotalShowOrHide(position);
        setWeeklyShowOrHide(position);

        EasyHttp.post((LifecycleOwner) getContext())
                .api(new PetDetailApi().setArguments(petId, HawkUtil.getCurrentUserId(getFragContext()).longValue()))
                .request(new OnHttpListener<HttpData<PetInfoDetail>>() {
                    @Override
                    public void onSucceed(HttpData<PetInfoDetail> result) {
                        if (!isAdded()) {
                            return;
                        }

                        if (result.getData() == null || !CollectionUtils.containsIndex(homePetInfoBeans, position) || homePetInfoBeans.get(position) == null
                                || homePetInfoBeans.get(position).petInfoBean == null || homePetInfoBeans.get(position).petInfoBean.getId() != petId) {
                            return;
                        }

                        PetInfoDetail infoDetail = result.getData();
                        HomePetInfoBean homeBean = homePetInfoBeans.get(position);
                        homeBean.petInfoDetail = infoDetail;
                        petInfoAdapter.setItem(position, homeBean);

                        // Card type 1 also gets an address line: no location object, or a latitude
                        // of 0 or -1, shows the no-location text; otherwise the Baidu coordinates
                        // are resolved asynchronously and the card is refreshed when the address
                        // arrives.
                        if (homeBean.petInfoBean.getCard_type() == 1) {
                            if (infoDetail.location != null) {
                                if (infoDetail.location.lat_bd == 0D || infoDetail.location.lat_bd == -1) {
                                    homeBean.addressLocation = getString(R.string.no_location);
                                    petInfoAdapter.setItem(position, homeBean);
                                } else {
                                    LatLng converter = new LatLng(infoDetail.location.lat_bd, infoDetail.location.lon_bd);
                                    infoDetail.location.getLocationAddress(converter, new LocationInfoNewBean.OnGetLocationAddressListener() {
                                        @Override
                                        public void onLocationAddress(String address) {
                                            homeBean.addressLocation = address;
                                            petInfoAdapter.setItem(position, homeBean);
                                        }

                                        @Override
                                        public void onLocationFail() {

                                        }
                                    });
                                }
                            } else {
                                homeBean.addressLocation = getString(R.string.no_location);
                                petInfoAdapter.setItem(position, homeBean);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * 根据卡片类型显示或隐藏运动和睡眠卡片
     */
    private void setTotalShowOrHide(int position) {
        if (homePetInfoBeans.get(position).petInfoBean.getCard_type() == 0) {
            binding.cvSports.setVisibility(View.VISIBLE);
            binding.cvSleep.setVisibility(View.VISIBLE);
        } else {
            binding.cvSports.setVisibility(View.GONE);
            binding.cvSleep.setVisibility(View.GONE);
        }
    }

    /**
     * 判断周报是否显示
     */
    private void setWeeklyShowOrHide(int position) {
        // The weekly box appears only when the pet has a non-zero weekly id and the base config's
        // weekly_report_switch is 1. The red flag is hidden only when the stored PetWeekly is
        // marked read and has this same weekly id; no stored value, or a different id, shows it.
        if (homePetInfoBeans.get(position).petInfoBean.getWeekly_id() != 0 && HawkUtil.getBaseConfig().petConfig.weekly_report_switch == 1) {
            binding.llWeeklyContainer.setVisibility(View.VISIBLE);
            binding.tvWeeklyDate.setText(homePetInfoBeans.get(position).petInfoBean.getWeekly_date());
            if(HawkUtil.getPetWeekly() == null){
                binding.ivHasRedFlag.setVisibility(View.VISIBLE);
            }else {
                if(HawkUtil.getPetWeekly().hasRead && HawkUtil.getPetWeekly().weeklyId == homePetInfoBeans.get(position).petInfoBean.getWeekly_id()){
                    binding.ivHasRedFlag.setVisibility(View.GONE);
                }else {
                    binding.ivHasRedFlag.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.llWeeklyContainer.setVisibility(View.GONE);
        }
    }

    private void setTodayTotalData(TodayDataSumApi.Bean result) {

        // A null list passes null, which setPetDrinkEatValue turns into the empty placeholder;
        // otherwise each device list is summed by getTotalDataNum.
        String petDrinkValue = result.getDrink() != null ? getTotalDataNum(result.getDrink()) : null;
        setPetDrinkEatValue(petDrinkValue, binding.tvTotalWaterDrink, getString(R.string.unit_ml_only), 1L);

        String petFeedValue = result.getFeed() != null ? getTotalDataNum(result.getFeed()) : null;
        setPetDrinkEatValue(petFeedValue, binding.tvTotalFoodPet, getString(R.string.unit_g_only), 8L);

        String wcValue = result.getToilet() != null ? getTotalDataNum(result.getToilet()) : null;
        setWCSum(wcValue);
    }

    private void setEmptyData() {
        setPetDrinkEatValue(null, binding.tvTotalWaterDrink, getString(R.string.unit_ml_only), 1L);
        setPetDrinkEatValue(null, binding.tvTotalFoodPet, getString(R.string.unit_g_only), 8L);
        setWCSum(null);
    }

    /**
     * The value shows only if CommonUtil.hasState finds type in the user's device type from
     * HawkUtil; otherwise the empty-record text appears even when data came back.
     */
    private void setPetDrinkEatValue(String petDrinkValue, TextView textView, String unitName, long type) {
        boolean isTyContain = CommonUtil.hasState(HawkUtil.selectUserDevType(), type);

        // 没有对应设备或数据为空时显示空数据占位
        String data = TextUtil.isEmpty(petDrinkValue) || !isTyContain ? getString(R.string.text_clear_record_null) : petDrinkValue;
        String dataValue = String.format(getString(R.string.str_common_placeholder_2), data, unitName);
        String emptyDataValue = String.format(getString(R.string.str_common_placeholder_2), getString(R.string.text_clear_record_null), unitName);
        // The full text and the empty-record text are both passed to ViewUtils.setText.
        ViewUtils.setText(textView, TextUtil.setDifferentFontText(dataValue, unitName, 18, 14), emptyDataValue);
    }

    /**
     * Same rule as setPetDrinkEatValue with flag 32L; the count is followed by the eat_time string
     * through getSpannableString, and "0" is the second argument to ViewUtils.setText.
     */
    public void setWCSum(String wcSum) {
        boolean isTyContain = CommonUtil.hasState(HawkUtil.selectUserDevType(), 32L);

        // 没有对应设备或数据为空时显示空数据占位
        String data = TextUtil.isEmpty(wcSum) || !isTyContain ? getString(R.string.text_clear_record_null) : wcSum;
        SpannableString dataValue = getSpannableString(data, getString(R.string.eat_time));
        ViewUtils.setText(binding.tvTotalWc, dataValue, "0");
    }

    /**
     * Adds up getValue of every entry; an empty list gives "0", and values 120 and 80 give "200".
     */
    private String getTotalDataNum(ArrayList<TodayDataSumDeviceBean> list) {
        int number = 0;
        for (TodayDataSumDeviceBean deviceBean : list) {
            number += deviceBean.getValue();
        }

        return String.valueOf(number);
    }

    /**
     * Fixed-text placeholders, shown from initView before any data arrives and again when the pet
     * list is empty.
     */
    private void setTodayEmptyData() {
        ViewUtils.setText(binding.tvTotalWaterDrink, "--ml");
        ViewUtils.setText(binding.tvTotalFoodPet, "--g");
        ViewUtils.setText(binding.tvTotalWc, "--" + getString(R.string.eat_time));
    }

    /**
     * When the equipment list is loaded and empty and the shop switch is on, a no-device prompt
     * replaces the log and no request is made. Otherwise the first page of today's log is
     * requested and rendered as rows in todayLog.
     */
    public void getLogData() {

        if (MainActivity.getEquipmentBeanList() != null && CollectionUtils.getSize(MainActivity.getEquipmentBeanList().getData()) == 0
                && HawkUtil.getBaseConfig().shopConfig.shopSwitch) {
            binding.noDevice.setVisibility(View.VISIBLE);
            binding.noneData.setVisibility(View.GONE);
            binding.todayLog.setVisibility(View.GONE);
            return;
        }

        EasyHttp.post((LifecycleOwner) getContext())
                .api(new PetTodayLogApi().setRequestParameter(HawkUtil.getCurrentUserId(getFragContext()), 1, 10))
                .request(new OnHttpListener<HttpData<PetLogBean.PageData>>() {
                    @Override
                    public void onSucceed(HttpData<PetLogBean.PageData> result) {
                        if (!isAdded()) {
                            return;
                        }

                        // A null page leaves the current views unchanged.
                        if (result.getData() == null) {
                            return;
                        }

                        binding.noDevice.setVisibility(View.GONE);
                        if (result.getData().getData().size() == 0) {
                            binding.noneData.setVisibility(View.VISIBLE);
                            binding.todayLog.setVisibility(View.GONE);
                            return;
                        }

                        binding.noneData.setVisibility(View.GONE);
                        binding.todayLog.setVisibility(View.VISIBLE);
                        // Earlier rows are cleared so repeated refreshes do not stack up.
                        binding.todayLog.removeAllViews();

                        for (int i = 0; i < result.getData().getData().size(); i++) {
                            // Stops after two rows; the rest of the page is not shown.
                            if (i >= 2) {
                                return;
                            }

                            View personView = LayoutInflater.from(getActivity()).inflate(R.layout.item_pet_log_home, null);
                            TextView tvTime = personView.findViewById(R.id.tv_time);
                            tvTime.setText(result.getData().getData().get(i).getTime());
                            TextView tvContent = personView.findViewById(R.id.tv_content);
                            tvContent.setText(result.getData().getData().get(i).getText_dec());
                            // Each row is tagged with its index in the page.
                            personView.setTag(i);
                            binding.todayLog.addView(personView);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Rebuilds the whole card strip from petListBean and resets position state. Returns early
     * while binding is null; a null list only shows the sports and sleep cards and leaves the
     * strip untouched.
     */
    public void setPetList(PetListBean petListBean) {
        if (binding == null) {
            return;
        }

        if (petListBean == null) {
            setEmptyStuts();
            return;
        }

        // For the owner the strip is made visible, holding the add-pet card when empty; for others
        // an empty list hides it. The weekly box is hidden here and re-shown per pet by
        // setWeeklyShowOrHide.
        if (HawkUtil.getIsAccountOwner()) {
            binding.rlPetInfoContainer.setVisibility(View.VISIBLE);
            binding.welcome.setText(getString(R.string.today1));
            binding.llWeeklyContainer.setVisibility(View.GONE);
        } else {
            if (petListBean.getData().size() == 0) {
                binding.rlPetInfoContainer.setVisibility(View.GONE);
                binding.llWeeklyContainer.setVisibility(View.GONE);
            } else {
                binding.rlPetInfoContainer.setVisibility(View.VISIBLE);
            }
            binding.welcome.setText(getString(R.string.home_shared_pet));
        }

        selectPetPos = 0;
        currentPetPosition = 0;
        dx = 0;
        // The list is cleared before setPeInfoDataLogic refills it, and initPetTodo runs
        // afterwards because it reads the first item.
        homePetInfoBeans.clear();
        setPeInfoDataLogic(petListBean);
        initPetTodo(petListBean);
    }


    /**
     * Builds one HomePetInfoBean per pet, choosing the adapter view type from the card type and
     * the device codes in getDevices, and the card height from dimension resources; an empty list
     * yields one NO_PET item.
     */
    private void setPeInfoDataLogic(PetListBean petListBean) {
        if (petListBean.getData().size() == 0) {
            HomePetInfoBean homePetInfoBean = new HomePetInfoBean(PetInfoAdapter.VIEW_TYPE_NO_PET, null);
            homePetInfoBean.ViewHeight = Tools.dip2px(getFragContext(), DimenUtils.getDimenDp(getFragContext(), R.dimen.home_view_type_no_pet_height));
            homePetInfoBeans.add(homePetInfoBean);

            setTodayEmptyData();
        } else {
            for (PetBean.DataBean petBean : petListBean.getData()) {
                // Device codes 1, 4 and 101 set existWaterLen, existFeedLen and existCameraer.
                boolean existWaterLen = petBean.getDevices().contains(1);
                boolean existFeedLen = petBean.getDevices().contains(4);
                boolean existCameraer = petBean.getDevices().contains(101);
                HomePetInfoBean itemData;
                if (petBean.getCard_type() == 0) {
                    itemData = new HomePetInfoBean(PetInfoAdapter.VIEW_TYPE_NO_RECOGNIZER, petBean);
                    itemData.ViewHeight = Tools.dip2px(getFragContext(), DimenUtils.getDimenDp(getFragContext(), R.dimen.home_view_type_no_recognizer));
                } else {
                    // For card types other than 0 the view type counts the two device kinds: both
                    // give TWO_DEVICE with deviceType 3, neither gives NO_DEVICE, and exactly one
                    // gives ONE_DEVICE with deviceType 1 for existWaterLen or 2 for existFeedLen.
                    if (existWaterLen && existFeedLen) {
                        itemData = new HomePetInfoBean(PetInfoAdapter.VIEW_TYPE_HAS_RECOGNIZER_TWO_DEVICE, petBean);
                        itemData.deviceType = 3;
                    } else if (!existWaterLen && !existFeedLen) {
                        itemData = new HomePetInfoBean(PetInfoAdapter.VIEW_TYPE_HAS_RECOGNIZER_NO_DEVICE, petBean);
                    } else {
                        itemData = new HomePetInfoBean(PetInfoAdapter.VIEW_TYPE_HAS_RECOGNIZER_ONE_DEVICE, petBean);
                        if (existWaterLen) {
                            itemData.deviceType = 1;
                        } else {
                            itemData.deviceType = 2;
                        }
                    }

                    // Card type 1 heights: with neither device, existCameraer picks the dog
                    // locator height and its absence the no-device height; with a device, cats get
                    // the cat locator height and other types the dog height.
                    if (petBean.getCard_type() == 1) {
                        if (!existWaterLen && !existFeedLen) {
                            if (existCameraer) {
                                itemData.ViewHeight = Tools.dip2px(getFragContext(), DimenUtils.getDimenDp(requireContext(), R.dimen.home_view_type_has_locator_dog));
                            } else {
                                itemData.ViewHeight = Tools.dip2px(getFragContext(), DimenUtils.getDimenDp(requireContext(), R.dimen.home_view_type_has_locator_no_device));
                            }
                        } else {
                            if (itemData.petInfoBean.getType_id() == PetInfoAdapter.PET_TYPE_CAT) {
                                itemData.ViewHeight = Tools.dip2px(getFragContext(), DimenUtils.getDimenDp(requireContext(), R.dimen.home_view_type_has_locator_cat));
                            } else {
                                itemData.ViewHeight = Tools.dip2px(getFragContext(), DimenUtils.getDimenDp(requireContext(), R.dimen.home_view_type_has_locator_dog));
                            }
                        }
                    }

                    // Card type 2 heights: cats use the cat recognizer height only when
                    // existCameraer is set, else the dog locator height; other pet types use the
                    // recognizer height.
                    if (petBean.getCard_type() == 2) {
                        if (itemData.petInfoBean.getType_id() == PetInfoAdapter.PET_TYPE_CAT) {
                            if (existCameraer) {
                                itemData.ViewHeight = Tools.dip2px(getFragContext(), DimenUtils.getDimenDp(requireContext(), R.dimen.home_view_type_has_recognizer_cat));
                            } else {
                                itemData.ViewHeight = Tools.dip2px(getFragContext(), DimenUtils.getDimenDp(requireContext(), R.dimen.home_view_type_has_locator_dog));
                            }
                        } else {
                            itemData.ViewHeight = Tools.dip2px(getFragContext(), DimenUtils.getDimenDp(requireContext(), R.dimen.home_view_type_has_recognizer));
                        }
                    }
                }

                homePetInfoBeans.add(itemData);
            }
        }

        // The adapter gets the rebuilt list before the strip is sized from it.
        petInfoAdapter.setData(homePetInfoBeans);

        ViewGroup.LayoutParams layoutParams = binding.rclPetInfo.getLayoutParams();
        // The strip starts at the first card's height and is scrolled to it; onPageScrolled blends
        // heights from there while swiping.
        layoutParams.height = (int) homePetInfoBeans.get(0).ViewHeight;
        binding.rclPetInfo.setLayoutParams(layoutParams);
        binding.rclPetInfo.scrollToPosition(0);

        if (petListBean.getData().size() != 0) {
            // Detail is loaded only for real pets; the NO_PET item has no petInfoBean.
            getPetDetail(homePetInfoBeans.get(0).petInfoBean.getId(), 0);
        }

        // Header avatars and child transforms are set for the first card, replacing whatever the
        // previous list left behind.
        setScrollHeaderView(0);

        resetRecycleView();
        binding.rclPetInfo.invalidate();
    }


    /**
     * Loads today's totals for the current user; a null payload shows placeholders, and a failure
     * only logs, keeping whatever the views showed.
     */
    private void getDrinkSum() {
        // 获取今日数据汇总
        EasyHttp.post(this).api(new TodayDataSumApi().setArguments(String.valueOf(HawkUtil.getCurrentUserId(getContext()))))
                .request(new OnHttpListener<HttpData<TodayDataSumApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<TodayDataSumApi.Bean> result) {
                        if (!isAdded()) {
                            return;
                        }

                        if (result.getData() == null) {
                            setEmptyData();
                            return;
                        }

                        setTodayTotalData(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }


    /**
     * Makes the whole go_buy_1 text one clickable span that calls selectFragment(2) on
     * MainActivity, and colors the home_buy substring inside it. LinkMovementMethod lets the
     * TextView deliver taps to the span, and the transparent highlight removes the pressed
     * background.
     */
    private void dealPromptCopy() {
        SpannableString shopStr = new SpannableString(getFragContext().getString(R.string.go_buy_1));

        ClickableSpan clickShop = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                FragmentActivity act = getActivity();
                if (act instanceof MainActivity) {
                    ((MainActivity) act).selectFragment(2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // A ClickableSpan underlines its text by default; this keeps the link plain.
                ds.setUnderlineText(false);
            }
        };

        shopStr.setSpan(clickShop, 0, shopStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        String buyStr = getString(R.string.home_buy);
        // Locates home_buy inside go_buy_1 so only that part gets the blue color.
        int start = shopStr.toString().indexOf(buyStr);
        ForegroundColorSpan blueBuy = new ForegroundColorSpan(getFragContext().getColor(R.color.color_388DEA));
        shopStr.setSpan(blueBuy, start, start + buyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ViewUtils.setText(binding.toBuy, shopStr, "");
        binding.toBuy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.toBuy.setHighlightColor(getFragContext().getColor(android.R.color.transparent));
    }

    /**
     * Removes all three registrations from initParam and cancels a pending EatingWeight refresh
     * before the base teardown.
     */
    @Override
    public void onDestroy() {
        PetLogObservable.deleteObservable(this);
        TyObservable.deleteObservable(this);
        EventBus.getDefault().unregister(this);
        if (eatingWeightCountDown != null) {
            eatingWeightCountDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * Any drink data update from PetLogObservable reloads the log, the current card's detail and
     * the totals.
     */
    @Override
    public void onUpDrinkDate(String jsonDrink) {
        Log.e("testtest", "Home1");
        refreshPetData();
    }

    /**
     * Only messages whose dps equals "onDpUpdate" are parsed. An EatingWeight key restarts a
     * 3-second timer, cancelling any pending one, so a burst of updates yields one refresh 3
     * seconds after the last; interval and duration are equal, so onTick has no work.
     */
    @Override
    public void onDpUpdate(String deviceId, String dpStr, String dps, int event_id) {
        if (dps.equals("onDpUpdate")) {
            KeyNameBean bena = new Gson().fromJson(dpStr, KeyNameBean.class);
            if (bena != null && "EatingWeight".equals(bena.getKey())) {
                if (eatingWeightCountDown != null) {
                    eatingWeightCountDown.cancel();
                }
                eatingWeightCountDown = new CountDownTimer(3000, 3000) {

                    /**
                     * 倒计时过程中调用
                     *
                     * @param millisUntilFinished
                     *            剩余的毫秒数
                     */
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    /**
                     * 倒计时完成时调用
                     */
                    @Override
                    public void onFinish() {
                        refreshPetData();
                    }
                };
                eatingWeightCountDown.start();
            }
        }
    }

    /**
     * Sticky subscription: an event posted before registration in initParam is still delivered
     * once registered, on the main thread. RefreshTodo reloads to-dos only for the owner and only
     * when the current index holds a pet.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvenMessage(Object messageBean) {
        if (messageBean instanceof RefreshPetInfoData) {
            refreshPetData();
        } else if (messageBean instanceof RefreshTodo) {
            if (HawkUtil.getIsAccountOwner() && CollectionUtils.containsIndex(homePetInfoBeans, currentPetPosition)
                    && homePetInfoBeans.get(currentPetPosition).petInfoBean != null) {
                getPetTodoData(homePetInfoBeans.get(currentPetPosition).petInfoBean.getId());
            }
        }
    }

    /**
     * Shows the sports and sleep cards when there is no pet list to build cards from.
     */
    private void setEmptyStuts() {
        ViewUtils.setVisibility(binding.cvSports, View.VISIBLE);
        ViewUtils.setVisibility(binding.cvSleep, View.VISIBLE);
    }

    /**
     * Chinese and Japanese settings use month-day then weekday, en-US weekday then month and day,
     * and any other setting weekday, day, month; month and day names come from the device default
     * locale, not from the app language setting.
     */
    private void setDataText() {
        // 显示日期
        String format;
        Date date = new Date();
        String lang = HawkUtil.getLangSet();
        if ("zh-CN".equals(lang) || "ja-JP".equals(lang)) {
            format = "MM-dd EEE";
        } else if ("en-US".equals(lang)) {
            format = "EE,MMM dd";
        } else {
            format = "EEE dd MMM";
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat(format, Locale.getDefault());
        binding.lvTime.setText(sdf1.format(date));
    }

    /**
     * 显示活动弹窗
     */
    private void showActivityDialog(HomeActivityApi.Bean activityInfo) {

        // A null info shows nothing.
        if (activityInfo == null) {
            return;
        }

        CustomDialog.build()
                .setMaskColor(AppUtils.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_home_activity) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        ImageView image = v.findViewById(R.id.iv_image);
                        ImageView cancel = v.findViewById(R.id.iv_cancel);

                        // 设置最大高度
                        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                        // Limits the image to its server size in dp or 85% of the screen height
                        // and 90% of its width, whichever is smaller; 600dp at density 3 is 1800px
                        // against a 2400px screen's 2040px cap, so 1800px stays.
                        layoutParams.height = Math.min(Tools.dip2px(getFragContext(), activityInfo.getImage_height()), (int) (Tools.getScreenHeight(getFragContext()) * 0.85));
                        layoutParams.width = Math.min(Tools.dip2px(getFragContext(), activityInfo.getImage_width()), (int) (Tools.getScreenWidth(getFragContext()) * 0.9));
                        image.setLayoutParams(layoutParams);

                        ImageLoaderUtil.display(getFragContext(), image, activityInfo.getImage_url());
                        image.setOnClickListener((view) -> {
                            String url = activityInfo.getUrl();
                            if (TextUtil.isEmpty(url)) {
                                return;
                            }

                            // urlType 1 opens the plain web view; any other type opens
                            // AndroidH5Activity with title, image and share flag. An empty url
                            // does nothing and leaves the dialog open.
                            if (activityInfo.getUrlType() == 1) {
                                WebViewActivity.startActivity(getFragContext(), url);
                            } else {
                                AndroidH5Activity.startActivityForShare(getFragContext(),
                                        url, activityInfo.getTitle(), activityInfo.getImage_url(), activityInfo.getNeed_share());
                            }
                            dialog.dismiss();
                        });
                        cancel.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                    }
                })
                .show();
    }
}
