/*
 * Shows the device's contacts in a list and sends one chosen contact through the host
 * SendFilesActivity. On resume, if the list is still empty, it asks for READ_CONTACTS and, once
 * that is granted, getData reads the contacts on an io thread and hands them to the adapter on the
 * main thread. Tapping a row's select icon shows that contact's name in tvSelectSize. The send
 * button serialises the selected contact to JSON, writes it to a transfer file and passes the file
 * path to the activity.
 */
package com.brarefen.filetransmissio.ui.transmissio;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.jiatuo.sjbjyjhj.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.PermissionUtil;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.filetransmissio.databinding.FragmentContactsListBinding;
import com.brarefen.filetransmissio.listener.ItemClickListener;
import com.brarefen.filetransmissio.ui.transmissio.adapter.ContactsAdapter;
import com.brarefen.filetransmissio.ui.transmissio.data.ContactType;
import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;
import com.brarefen.filetransmissio.utils.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactsListFragment extends BaseFragment<FragmentContactsListBinding, BasePresenter> {

    /**
     * Built in initView with no data; onResume, sendFile and bindEvent all read it, so it must
     * exist before any of them runs.
     */
    private ContactsAdapter adapter;


    public static ContactsListFragment newInstance() {
        return new ContactsListFragment();
    }


    /**
     * Emits the contact list once and passes the whole result to addAllAndClear in a single call;
     * a failure is only printed.
     */
    private void getData() {

        Observable.create(new ObservableOnSubscribe<List<PhoneNameInfo>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<PhoneNameInfo>> emitter) throws Throwable {
                        ContactType contactType = new ContactType(requireContext());
                        List<PhoneNameInfo> contacts = contactType.getInformation(false);
                        emitter.onNext(contacts);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PhoneNameInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PhoneNameInfo> phoneNameInfos) {
                        adapter.addAllAndClear(phoneNameInfos);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_contacts_list;
    }

    private void sendFile() {
        // With no selected contact the user gets a toast asking them to choose one; a host other
        // than SendFilesActivity makes the call do nothing.
        if (adapter.getSelectedData() != null) {
            if (requireActivity() instanceof SendFilesActivity) {
                // The single contact is wrapped in a one-element list, so the JSON is an array.
                // Its MD5 hex digest goes to createContactsTransferFile along with the JSON
                // itself, so sending the same contact again yields the same digest.
                List<PhoneNameInfo> phoneNameInfos = new ArrayList<>();
                phoneNameInfos.add(adapter.getSelectedData());
                String json = new Gson().toJson(phoneNameInfos);
                // The returned path is sent with type code 3, which is also the code of the
                // contacts tab in ReceiveFilesActivity.
                String contactsFile = FileUtils.createContactsTransferFile(requireContext(), EncryptUtils.encryptMD5ToString(json), json);
                ((SendFilesActivity) requireActivity()).sendFile(contactsFile, 3);
            }
        } else {
            ToastUtil.showShortToast("请选择联系人");
        }

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new ItemClickListener<PhoneNameInfo>() {
            @Override
            public void onItemClick(View view, int position, PhoneNameInfo phoneNameInfo) {
                // Only the select icon is handled, and it writes the contact's name, not a size,
                // into tvSelectSize.
                switch (view.getId()) {
                    case R.id.iv_select:
                        binding.tvSelectSize.setText(phoneNameInfo.getName());

                        break;
                }

            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // 16dp is converted to pixels for the current screen, for example 32px at density 2.0.
        // Each row gets this as a bottom gap only.
        int space = SizeUtils.dp2px(16);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        adapter = new ContactsAdapter(requireContext(), null, R.layout.item_contacts_list);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                sendFile();
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // The permission request and the load run only while the list is empty, so returning to an
        // already filled list does not reload the contacts. A refusal shows a toast asking for the
        // contacts permission.
        if (adapter.getItemCount() == 0) {
            PermissionUtil.requestPermission(this, true, false, new PermissionUtil.PermissionCallback() {
                @Override
                public void requestResult(boolean result) {
                    if (result) {
                        getData();
                    } else {
                        ToastUtil.showShortToast("请授予通讯录权限");
                    }
                }
            }, Manifest.permission.READ_CONTACTS);

        }

    }

}
