/*
 * Serves three task ids for the parent's profile: reading the user info, uploading a picture and
 * saving the name and photo. Each builds one call on NetManager's service and passes it to
 * netMethod with the view, the id and the int in params[0].
 */
package com.prisavan.yxb_parent.model.model_mine;

import com.prisavan.yxb_parent.frame.ICommonModel;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Parent profile: read it, upload the photo, save name and photo.
 */
public class Model_Personal implements ICommonModel {

    @Override
    public void getData(ICommonView view, int taskid, Object[] params) {
        switch (taskid) {
            case 1:
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUserInfo(),view,taskid,(int) params[0]);
                break;
            case 2:
                // getUpImage takes a list; the screen sends one part.
                MultipartBody.Part part = (MultipartBody.Part) params[1];
                List<MultipartBody.Part> parts = new ArrayList<>();
                parts.add(part);
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUpImage(parts),view,taskid,(int) params[0]);
                break;
            case 3:
                String name = (String) params[1];
                String photos = (String) params[2];
                // Name comes from params[1] and photos from params[2], both Strings, and are sent
                // in that order.
                NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getUpdateBaseInfo(name,photos),view,taskid,(int) params[0]);
                break;
        }
    }

}
