/*
 * Shows a list of CompanyAreaEntity items beside a letter side bar that jumps the list to the
 * touched letter, and reports item taps to a registered listener. The list enters through the
 * arguments set by newInstance and is unwrapped in onCreate. onCreateView inflates the layout, and
 * onActivityCreated finds the list, side bar and popup in it. At the end of onActivityCreated, the
 * list is handed to a SortCityAdapter.
 */
package cn.jalvetra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.CompanyAreaEntity;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.city.SideBar;
import cn.jalvetra.widget.city.SortCityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AreaFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AreaFragment extends Fragment {

    private Context mContext;
    private ListView sortListView;
    private SortCityAdapter adapter;
    private View view;
    private List<CompanyAreaEntity> companyAreaEntityList;

    /**
     * Null until setOnFragmentCityListener is called; while it is null, item taps are ignored.
     */
    private OnFragmentCityListener onFragmentCityListener = null;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";

    public static AreaFragment newInstance(List<CompanyAreaEntity> param1) {
        AreaFragment fragment = new AreaFragment();
        Bundle args = new Bundle();
        // The whole list is stored as the single element of an outer raw ArrayList, which is what
        // lets it pass through putStringArrayList; onCreate reads element 0 back out.
        ArrayList companyAreaEntityList = new ArrayList<>();
        companyAreaEntityList.add(param1);
        args.putStringArrayList(ARG_PARAM1, companyAreaEntityList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments, the list stays null and is passed to the adapter as it is.
            companyAreaEntityList = ((List<List<CompanyAreaEntity>>) getArguments().get(ARG_PARAM1)).get(0);
            LogUtils.i("companyAreaEntityList : " + companyAreaEntityList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_area, container, false);
        // The context is taken here because loadData, which runs later, builds the adapter with
        // it.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        sortListView = (ListView) view.findViewById(R.id.selectCityList);
        TextView dialog = (TextView) view.findViewById(R.id.selectCityDialog);
        SideBar sideBar = (SideBar) view.findViewById(R.id.selectCitySidebar);
        sideBar.setTextView(dialog);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CompanyAreaEntity cityModel = (CompanyAreaEntity) adapter.getItem(position);
                // Taps on rows whose item is null are dropped.
                if (cityModel != null) {
                    if (onFragmentCityListener != null) onFragmentCityListener.onFragmentSelect(parent, view, position, id, cityModel);
                }
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // This listener is registered before loadData creates the adapter, hence the null
                // check.
                if (adapter != null){
                    // Only the first character of the touched letter is used. For example, "B"
                    // gives 'B'; if the adapter answers 5, the list scrolls to row 5, while -1
                    // leaves the list where it is.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if(position != -1){
                        sortListView.setSelection(position);
                    }
                }
            }
        });

        loadData();
    }

    private void loadData() {
        adapter = new SortCityAdapter(mContext, companyAreaEntityList);
        sortListView.setAdapter(adapter);
    }

    public void setOnFragmentCityListener(OnFragmentCityListener onFragmentCityListener) {
        this.onFragmentCityListener = onFragmentCityListener;
    }

    public interface OnFragmentCityListener {
        void onFragmentSelect(AdapterView<?> parent, View view, int position, long id, CompanyAreaEntity cityModel);
    }
}
