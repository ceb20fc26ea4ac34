/*
 * Handles the student profile: task 1 loads user info, task 2 uploads one image part and task 3
 * saves edited fields. Each request goes to NetManager.netMethod with the view, the task id and
 * params[0] cast to int. Other ids send nothing.
 */
package com.prisavan.yxb_parent.model.model_main;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class Model_StudentMsg implements ICommonModel {
    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid){
            case 1:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserInfo(),view,taskid,(int) params[0]);
                break;
            case 2:
                // params[1] must be a MultipartBody.Part. It is wrapped in a new one-element list
                // because getUpImage takes a list.
                MultipartBody.Part part= (MultipartBody.Part) params[1];
                List<MultipartBody.Part> parts=new ArrayList<>();
                parts.add(part);
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUpImage(parts),view,taskid,(int) params[0]);
                break;
            case 3:
                // params[1] to params[5] hold name, input, year, grade and area, passed in that
                // order.
                String name= (String) params[1];
                String input= (String) params[2];
                String year= (String) params[3];
                String grade= (String) params[4];
                String area= (String) params[5];
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUpdateUserInfo(name,input,year,grade,area),view,taskid,(int) params[0]);
                break;
        }
    }
}
