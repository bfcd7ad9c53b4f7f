package com.lw.module_device.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.module_device.adapter.kt.MeetingExportAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 会议纪要的导出：先选内容（音频、概要、原文、导读、思维导图），再选文件格式；原文可带时间戳与发言人。
 * 确认后交给 ExportCallBack，由详情页的 presenter 导出。
 */
public class MeetingExportDialog extends DialogFragment {

    public interface ExportCallBack {
        void exportAudio(String fileFormat);

        void exportOverview(String fileFormat);

        void exportOriginal(String fileFormat, boolean timestampState, boolean spokesmanState);

        void exportIntroduction(String fileFormat);

        void exportMindMap(String fileFormat);
    }

    private final ExportCallBack mCallBack;
    private final MeetingExportAdapter mContentAdapter = new MeetingExportAdapter();
    private final MeetingExportAdapter mFormatAdapter = new MeetingExportAdapter();

    /**
     * 供 FragmentManager 在界面重建后恢复对话框；回调不随之恢复，onCreate 会关闭这样的对话框。
     */
    public MeetingExportDialog() {
        this(null);
    }

    public MeetingExportDialog(ExportCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallBack == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.lw.module_device.R.layout.device_dialog_meeting_export, container, false);
        RecyclerView rvContent = view.findViewById(com.lw.module_device.R.id.rv_content);
        RecyclerView rvFormat = view.findViewById(com.lw.module_device.R.id.rv_format);
        CheckBox cbTimestamp = view.findViewById(com.lw.module_device.R.id.cb_timestamp);
        CheckBox cbSpokesman = view.findViewById(com.lw.module_device.R.id.cb_spokesman);
        cbSpokesman.setText(StringUtils.getString(R.string.public_spokesman, "").trim());

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mContentAdapter);
        rvFormat.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFormat.setAdapter(mFormatAdapter);
        mContentAdapter.setList(Arrays.asList(StringUtils.getString(R.string.public_audio), StringUtils.getString(R.string.public_overview),
                StringUtils.getString(R.string.public_original_text), StringUtils.getString(R.string.public_introduction),
                StringUtils.getString(R.string.public_mind_map)));

        mContentAdapter.setOnItemClickListener((adapter, v, position) -> {
            mContentAdapter.selectColor(position);
            // 音频导出 mp3；思维导图为图片；其余为文档
            List<String> formats = new ArrayList<>();
            if (position == 0) {
                formats.add(".mp3");
            } else if (position == 4) {
                formats.add(".png");
            } else {
                formats.add(".docx");
                formats.add(".txt");
            }
            mFormatAdapter.setIndex(0);
            mFormatAdapter.setList(formats);
            int optionVisibility = position == 2 ? View.VISIBLE : View.GONE;
            cbTimestamp.setVisibility(optionVisibility);
            cbSpokesman.setVisibility(optionVisibility);
        });
        mFormatAdapter.setOnItemClickListener((adapter, v, position) -> mFormatAdapter.selectColor(position));
        cbTimestamp.setVisibility(View.GONE);
        cbSpokesman.setVisibility(View.GONE);

        view.findViewById(com.lw.module_device.R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(com.lw.module_device.R.id.tv_confirm).setOnClickListener(v -> {
            int content = mContentAdapter.getIndex();
            int format = mFormatAdapter.getIndex();
            if (content < 0 || format < 0 || format >= mFormatAdapter.getData().size()) {
                return;
            }
            String fileFormat = mFormatAdapter.getData().get(format);
            switch (content) {
                case 0:
                    mCallBack.exportAudio(fileFormat);
                    break;
                case 1:
                    mCallBack.exportOverview(fileFormat);
                    break;
                case 2:
                    mCallBack.exportOriginal(fileFormat, cbTimestamp.isChecked(), cbSpokesman.isChecked());
                    break;
                case 3:
                    mCallBack.exportIntroduction(fileFormat);
                    break;
                default:
                    mCallBack.exportMindMap(fileFormat);
                    break;
            }
            dismiss();
        });
        return view;
    }
}
