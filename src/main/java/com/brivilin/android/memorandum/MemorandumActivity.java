package com.brivilin.android.memorandum;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetInfoRefresh;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityMemorandumBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.EditPetApi;
import com.brivilin.android.http.api.EditPetThresholdApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.adapter.MemorandumPetAdapter;
import com.brivilin.android.memorandum.adapter.MemorandumPetShowAdapter;
import com.brivilin.android.memorandum.dialog.SelectDataDialog;
import com.brivilin.android.memorandum.note.QuickNoteFragment;
import com.brivilin.android.memorandum.todo.CenterItemUtils;
import com.brivilin.android.memorandum.todo.CreateTodoDialog;
import com.brivilin.android.memorandum.todo.FinishedTodoListActivity;
import com.brivilin.android.memorandum.todo.FutureTodoListActivity;
import com.brivilin.android.memorandum.todo.RefreshTodo;
import com.brivilin.android.memorandum.todo.TodoDetailActivity;
import com.brivilin.android.memorandum.todo.TodoFragment;
import com.brivilin.android.push.PGGPushManager;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.FragmentUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.LogUploadUtils;
import com.brivilin.android.utils.PggLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 备忘录页面
 */
public class MemorandumActivity extends MvvmBaseActivity<ActivityMemorandumBinding, MemorandumViewModel>  {
    /**
     * Set in initData before the data check. Used by the fragment replace and switch calls.
     */
    private FragmentManager manager = null;
    List<Fragment> fragmentList =new ArrayList<>();
    PetListBean petBean;
    /**
     * Holds the padded list, so its positions are petBean.getData() indices plus
     * childViewHalfCount. It stays null when there is one pet, and until first layout when there
     * are more than five.
     */
    MemorandumPetAdapter memorandumPetAdapter;
    MemorandumPetShowAdapter memorandumPetShowAdapter;
    // 宠物信息是否被修改过，退出时需要通知刷新宠物
    boolean needRefreshPet = false;
    /**
     * Index into the unpadded pet list, from the Constants.INDEX extra, defaulting to 0.
     */
    int initialPetPosition;
    //两侧突出显示多少个childView
    private int childViewHalfCount = 0;
    //中心view距左边的距离，取宠物列表宽度的一半
    private int centerToLiftDistance;
    // 标记手指是否触摸宠物列表（用于区分手动滚动还是程序滚动）
    private boolean isTouch = false;
    //隐藏左右gif的延迟UI消息
    int FLAG_HIDE_GIF_VIEW = 1;
    //存放接近中间的3个item位置，找出此三者中与中心位置最小的距离
    private final List<CenterItemUtils.CenterViewItem> centerViewItems = new ArrayList<>();
    /**
     * Shared by every smoothScrollBy in scrollToCenter.
     */
    private final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_memorandum;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Any early exit comes before views are filled, so later steps can rely on a non-null list and
     * a valid index. setPetInfo runs before the lists are built so the date fields show the
     * initial pet straight away.
     */
    @Override
    public void initData() {
        super.initData();
        petBean = HawkUtil.getPetBean();
        initialPetPosition = getIntent().getIntExtra(Constants.INDEX,0);
        manager = getSupportFragmentManager();
        // A missing list or an out-of-range index closes the screen; the overridden finish still
        // runs.
        if (petBean == null || !CollectionUtils.containsIndex(petBean.getData(),initialPetPosition)){
            finish();
            return;
        }
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.pet_memo));
        viewModel.getCategoryTipList();
        viewModel.getCategoryList();
        // May open a further page on top of this one, chosen by the push source in the intent.
        dealPush();
        fragmentList.add(new TodoFragment());
        fragmentList.add(new QuickNoteFragment());
        // Also records the pet's id in viewModel.selectPetId, which remindTime later sends with a
        // new date.
        setPetInfo(petBean.getData().get(initialPetPosition));
        initShowRV(petBean);
        initRV(petBean);
        FragmentUtils.replaceFragment(manager,fragmentList,0,R.id.frameLayout, 0,0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectIndex.observe(this, selectIndex ->{
            FragmentUtils.switchFragment(manager,fragmentList,selectIndex,R.id.frameLayout, 0 ,0 );
            ViewUtils.setText(binding.tvNextText,selectIndex == 0 ? getString(R.string.create_new_todo) : getString(R.string.record_todo));
        });
        viewModel.clickValue.observe(this,clickValue -> {
            if(clickValue == 2){
                remindTime(2,getString(R.string.vaccination),binding.tvVaccinationData.getText().toString());
            }else if(clickValue == 3){
                remindTime(3,getString(R.string.physical_examination),binding.tvExaminationData.getText().toString());
            }else if(clickValue == 4){
                remindTime(4,getString(R.string.insect_repellent),binding.tvInsectRepellentData.getText().toString());
            }else if(clickValue == 5){
                Bundle bundle = new Bundle();
                bundle.putBoolean(Constants.TYPE,true);
                startActivity(CreateTodoDialog.class);
                overridePendingTransition(R.anim.window_todo_in, 0);
            }
        });
    }

    /**
     * Passes the field's current text as the dialog's starting date. The picked calendar is
     * formatted back to yyyy-MM-dd and sent for the currently selected pet id.
     */
    private void remindTime(int type,String title,String date){
            new SelectDataDialog(getContext(),date,"yyyy-MM-dd", 1,R.layout.dialog_birthday_select, calendar -> {
                setPetInfo(type,viewModel.selectPetId,DateTimeUtil.date2String(calendar.getTime(), DateTimeUtil.getTimeFormat("yyyy-MM-dd")));
            }).setDialogContent( title , R.drawable.shape_bg_90cfac).show();
    }

    /**
     * 更新宠物数据
     *
     * @param pet
     */
    private void setPetInfo(int type,int pet,String date) {
        // The type picks which date field the request updates: 2 vaccination, 3 physical
        // examination, 4 deworming.
        PostRequest postRequest = EasyHttp.post(this);
        if(type == 2){
            postRequest.api(new EditPetThresholdApi().setVaccinationTime(pet,date));
        }else if(type == 3){
            postRequest.api(new EditPetThresholdApi().setPhysicalTimeTime(pet,date));
        }else if(type == 4){
            postRequest.api(new EditPetThresholdApi().setDewormTime(pet,date));
        }
        postRequest.request(new OnHttpListener<HttpData<EditPetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EditPetApi.Bean> result) {
                        // With one pet, initRV returns before the picker adapter is created, so
                        // the item is patched only when the picker exists. Patching it means
                        // switching away and back shows the new date without reloading.
                        if (CollectionUtils.getSize(petBean.getData()) != 1){
                            // The selected position is a padded index, matching the adapter's
                            // padded list.
                            PetBean.DataBean item = memorandumPetAdapter.getItem(memorandumPetAdapter.getSelectedPosition());
                            if(type == 2){
                                item.setVaccinationTime(date);
                            }else if(type == 3){
                                item.setPhysicalTime(date);
                            }else if(type == 4){
                                item.setDewormingTime(date);
                            }
                        }
                        // An empty date shows the "click select date" placeholder with one colour;
                        // a set date uses the other colour.
                        if(type == 2){
                            ViewUtils.setText(binding.tvVaccinationData,date,getString(R.string.click_select_date));
                            ViewUtils.setTextColor(binding.tvVaccinationData,TextUtil.isEmpty(date) ? getColor(R.color.color_60697B) : getColor(R.color.color_31323C));
                        }else if(type == 3){
                            ViewUtils.setText(binding.tvExaminationData,date,getString(R.string.click_select_date));
                            ViewUtils.setTextColor(binding.tvExaminationData,TextUtil.isEmpty(date) ? getColor(R.color.color_60697B) : getColor(R.color.color_31323C));
                        }else if(type == 4){
                            ViewUtils.setText(binding.tvInsectRepellentData,date,getString(R.string.click_select_date));
                            ViewUtils.setTextColor(binding.tvInsectRepellentData,TextUtil.isEmpty(date) ? getColor(R.color.color_60697B) : getColor(R.color.color_31323C));
                        }
                        // Makes finish post PetInfoRefresh so other screens reload pets.
                        needRefreshPet = true;
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure only the message is shown; the views and the picker item keep
                        // their old dates.
                        Toaster.show(e.getMessage());
                    }
                });
    }

    /**
     * Three cases by pet count. With one pet the picker, arrows and gifs are hidden and the method
     * returns before any gif timer starts. Up to five pets, childViewHalfCount stays 0, so there
     * is no padding and no snapping. Above five, the width is fixed and setup waits for layout.
     */
    private void initRV(PetListBean petBean) {
        if (CollectionUtils.getSize(petBean.getData()) == 1){ //只有一个宠物，不显示
            binding.rvPet.setVisibility(View.GONE);
            binding.gifShowLeft.setVisibility(View.GONE);
            binding.gifShowRight.setVisibility(View.GONE);
            binding.ivRvLeft.setVisibility(View.GONE);
            binding.ivRvRight.setVisibility(View.GONE);
            return;
        }else if (CollectionUtils.getSize(petBean.getData()) <= 5){ // 5个宠物以内不滑动
            arrowShowOrHide(initialPetPosition + childViewHalfCount);
            binding.rvPet.setOnTouchListener((view, motionEvent) ->  motionEvent.getAction() == MotionEvent.ACTION_MOVE);
            binding.ivRvLeft.setVisibility(View.GONE);
            binding.ivRvRight.setVisibility(View.GONE);
            initRVView();
            initRVData();
        }else {
            ViewGroup.LayoutParams layoutParams = binding.rvPet.getLayoutParams();
            layoutParams.width = Tools.dip2px(getContext(),194);
            binding.rvPet.setLayoutParams(layoutParams);
            binding.rvPet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first keeps setup to one run; otherwise each later
                    // layout would rebuild the adapter.
                    binding.rvPet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //转盘指针移动距离设置
                    centerToLiftDistance = binding.rvPet.getWidth() / 2;
                    int itemWidthPx = Tools.dip2px(getContext(),40);
                    // How many item slots fit on each side of the centre. At 194dp wide with 40dp
                    // items, 4 items fit, so (4 + 1) / 2 = 2 null slots are added at each end.
                    childViewHalfCount = (binding.rvPet.getWidth() / itemWidthPx + 1) / 2;
                    initRVView();
                    initRVData();
                    // Given the padded index of the initial pet, so the arrows are right before
                    // any scroll.
                    arrowShowOrHide(initialPetPosition + childViewHalfCount);
                }
            });
        }
        // Both gifs play and are hidden by handleUiMessage when the delayed FLAG_HIDE_GIF_VIEW
        // message arrives.
        ImageLoaderUtil.loadGif(this, binding.gifShowLeft, R.drawable.gif_todo_pet_left, 6);
        ImageLoaderUtil.loadGif(this, binding.gifShowRight, R.drawable.gif_todo_pet_right, 6);
        // 12600  总循环时间
        sendEmptyUiMessageDelayed(FLAG_HIDE_GIF_VIEW, 12600L);
    }

    private void initRVData() {
        // A copy, so the padding never lands in petBean's own list. With 7 pets and a half count
        // of 2 the adapter gets 11 items, and pet i sits at position i + 2.
        List<PetBean.DataBean> viewData = new ArrayList<>(petBean.getData());
        for (int i = 0; i < childViewHalfCount; i++) {
            viewData.add(0,null);
        }
        for (int i = 0; i < childViewHalfCount; i++) {
            viewData.add(null);
        }
        memorandumPetAdapter.setData(viewData);
    }

    /**
     * 初始化宠物列表
     */
    private void initRVView() {
        // Must run before initRVData, which fills this adapter. The starting selection is the
        // padded index of the initial pet.
        memorandumPetAdapter = new MemorandumPetAdapter(this);
        memorandumPetAdapter.setSelectedPosition(initialPetPosition + childViewHalfCount);
        // Positions here are padded; rvImageShow is unpadded, so the half count is subtracted to
        // keep the two lists on the same pet.
        memorandumPetAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            //点击已经居中的item
            if (memorandumPetAdapter.getSelectedPosition() == position) {
                return;
            }
            // 点击其他item（移动到中心位置）
            scrollToCenter(position);
            if(childViewHalfCount == 0){
                binding.rvImageShow.scrollToPosition(position);//水平联动
            }else{
                binding.rvImageShow.scrollToPosition(position - childViewHalfCount);//水平联动
            }
        });
        binding.rvPet.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //不用高亮显示
                if(childViewHalfCount == 0){
                    return;
                }
                //处于IDLE状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取当前缩整个可见范围内的较为居中的一个item
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    // Only a scroll that followed a touch re-snaps. The smoothScrollBy started by
                    // scrollToCenter also ends in IDLE, but isTouch is already false then, so it
                    // cannot loop.
                    if(isTouch){
                        isTouch = false;
                        //距离最中心的view
                        int centerIndex = first + (last - first)/2;
                        centerViewItems.clear();
                        //获取到这个view距离中心线最小距离
                        if(centerIndex != 0){
                            for (int i = centerIndex - 1; i < centerIndex + 2; i++) {
                                View centerView = recyclerView.getLayoutManager().findViewByPosition(i);
                                if(centerView == null){
                                    continue;
                                }
                                //对应child中心点位置
                                int centerViewDistance = centerView.getLeft() + (centerView.getWidth() / 2);
                                centerViewItems.add(new CenterItemUtils.CenterViewItem(i, Math.abs(centerToLiftDistance - centerViewDistance)));
                            }
                            // Views not laid out are skipped. If the midpoint is 0 no measuring
                            // happens, and scrollToCenter clamps 0 up to childViewHalfCount.
                            centerIndex = CenterItemUtils.getMinDifferItem(centerViewItems).position;
                        }
                        Log.e("jusy", "scrollToCenter : " + centerIndex);
                        scrollToCenter(centerIndex);
                        binding.rvImageShow.scrollToPosition(centerIndex - childViewHalfCount);//水平联动
                    }
                }
            }
            /**
             * 滚动时让每个child重绘
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //每个child都绘制一次,重新调用onDraw方法
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    child.invalidate();
                }
            }

        });
        // Returns false so the RecyclerView still handles the gesture; the flag only marks the
        // next idle as user-driven.
        binding.rvPet.setOnTouchListener((view, motionEvent) -> {
            isTouch = true;
            return false;
        });

        binding.rvPet.setItemAnimator(null);
        binding.rvPet.setAdapter(memorandumPetAdapter);
        if(initialPetPosition > 0){
            binding.rvPet.scrollToPosition(initialPetPosition);//水平联动
        }
    }

    /**
     * 将指定pos指向中心位置
     *
     * @param index
     */
    private void scrollToCenter(int index) {
        if (memorandumPetAdapter == null) {
            return;
        }
        // Keeps the index off the null padding. With 11 items and a half count of 2 the range is 2
        // to 8; with no padding it is 0 to count - 1.
        index = Math.min(Math.max(index, childViewHalfCount), memorandumPetAdapter.getItemCount() - childViewHalfCount - 1);
        LinearLayoutManager manager = (LinearLayoutManager) binding.rvPet.getLayoutManager();
        if (manager == null) {
            return;
        }
        View centerView = manager.findViewByPosition(index);
        // A position that is not laid out is ignored: the selection, arrows and dates stay as they
        // were.
        if (centerView == null) {
            return;
        }
        //获取selectedView的1/2width
        int viewRightHalfW = centerView.getWidth() / 2;
        //1/2w - 中心line西安距离  + left的距离  = view中心线到指定中心线的距离
        int distance = centerView.getLeft() - centerToLiftDistance + viewRightHalfW;
        //一段距离，执行一段动画
        binding.rvPet.smoothScrollBy(distance, 0, decelerateInterpolator);
        memorandumPetAdapter.setSelectedPosition(index);
        arrowShowOrHide(index);
        // The clamped index always maps to a real pet, and this refreshes the dates and
        // pet-dependent data.
        setPetInfo(memorandumPetAdapter.getItem(index));
    }

    /**
     * 初始化箭头
     *
     * @param index
     */
    private void arrowShowOrHide(int index) {
        // With no padding the arrows are left as initRV set them.
        if (memorandumPetAdapter == null || childViewHalfCount <= 0) {
            return;
        }
        // The left arrow hides on the first real pet and the right one on the last. With 11 items
        // and a half count of 2, index 2 hides the left arrow, and index 8 hides the right because
        // 8 + 2 + 1 = 11.
        if (index - childViewHalfCount <= 0) {
            binding.ivRvLeft.setVisibility(View.GONE);
        } else {
            binding.ivRvLeft.setVisibility(View.VISIBLE);
        }
        if (index + childViewHalfCount + 1 >= memorandumPetAdapter.getItemCount()) {
            binding.ivRvRight.setVisibility(View.GONE);
        } else {
            binding.ivRvRight.setVisibility(View.VISIBLE);
        }
    }


    private void initShowRV(PetListBean petBean) {
        memorandumPetShowAdapter = new MemorandumPetShowAdapter(this);
        // Snaps the pager to one pet per page, so the first visible position is the shown pet.
        new PagerSnapHelper().attachToRecyclerView(binding.rvImageShow);
        binding.rvImageShow.setAdapter(memorandumPetShowAdapter);
        binding.rvImageShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取当前第一个可见的item
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int index = layoutManager.findFirstVisibleItemPosition();
                    // Converts the pager's unpadded index to the picker's padded one. Before the
                    // picker adapter exists, scrollToCenter returns at once.
                    scrollToCenter(index + childViewHalfCount);
                }
            }
        });
        memorandumPetShowAdapter.setData(petBean.getData());
        if(initialPetPosition > 0){
            binding.rvImageShow.scrollToPosition(initialPetPosition);//水平联动
        }
    }

    /**
     * 设置宠物数据
     *
     * @param petBean
     */
    private void setPetInfo(PetBean.DataBean petBean) {
        // Null matches the padding slots, though scrollToCenter's clamp keeps them from being
        // passed.
        if (petBean == null) {
            PggLog.e("Memorandum petInfo null");
            return;
        }
        // The id that remindTime sends with an edited date.
        viewModel.selectPetId = petBean.getId();
        ViewUtils.setText(binding.tvVaccinationData,petBean.getVaccination_time(),getString(R.string.click_select_date));
        ViewUtils.setText(binding.tvExaminationData,petBean.getPhysical_examination_time(),getString(R.string.click_select_date));
        ViewUtils.setText(binding.tvInsectRepellentData,petBean.getDeworming_time(),getString(R.string.click_select_date));
        ViewUtils.setTextColor(binding.tvVaccinationData,TextUtil.isEmpty(petBean.getVaccination_time()) ? getColor(R.color.color_60697B) : getColor(R.color.color_31323C));
        ViewUtils.setTextColor(binding.tvExaminationData,TextUtil.isEmpty(petBean.getPhysical_examination_time()) ? getColor(R.color.color_60697B) : getColor(R.color.color_31323C));
        ViewUtils.setTextColor(binding.tvInsectRepellentData,TextUtil.isEmpty(petBean.getDeworming_time()) ? getColor(R.color.color_60697B) : getColor(R.color.color_31323C));
        // The view model's lists are reloaded after selectPetId has changed.
        viewModel.getFutureAllTodoListData();
        viewModel.getDiaryList();
        viewModel.getUnReadExpireTodo();
    }

    private void dealPush() {
        int from = getIntent().getIntExtra(Constants.JUMP_FROM, -1);
        if(from == PGGPushManager.SHIP_PAGE_TODO_FUTURE_PAGE){
            startActivity(FutureTodoListActivity.class);
        }else if(from == PGGPushManager.SHIP_PAGE_TODO_EXPIRE_PAGE){
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.TYPE,FinishedTodoListActivity.EXPIRE_TYPE);
            startActivity(FinishedTodoListActivity.class,bundle);
        }else if(from == MemorandumHelper.SKIP_PAGE_TODO_DETAIL){
            LogUploadUtils.uploadLog("btn_click","memo","home_todo",null);
            Bundle bundle = new Bundle();
            bundle.putSerializable("futureTodo",getIntent().getSerializableExtra("futureTodo"));
            startActivity(TodoDetailActivity.class,bundle);
        }
    }
    @Override
    protected void handleUiMessage(Message message) {
        super.handleUiMessage(message);
        // Sent only when the picker is shown, so with one pet the gifs are hidden by initRV
        // instead.
        if(message.what == FLAG_HIDE_GIF_VIEW){
            binding.gifShowRight.setVisibility(View.GONE);
            binding.gifShowLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Events go out before super.finish, also when initData closes the screen early; the
        // viewModel null check covers that path.
        if(needRefreshPet){
            //刷新宠物
            EventBus.getDefault().post(new PetInfoRefresh());
        }
        if(viewModel != null && viewModel.needRefreshFuture){
            EventBus.getDefault().post(new RefreshTodo());
        }
        super.finish();
    }
}
