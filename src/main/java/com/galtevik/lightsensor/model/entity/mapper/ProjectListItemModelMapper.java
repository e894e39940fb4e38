/*
 * Flattens stored ProjectModel entries into ProjectListItemModel objects for a list, copying each
 * field across in constructor order and passing the saved-at value through its getTime() result.
 */
package com.galtevik.lightsensor.model.entity.mapper;

import com.galtevik.lightsensor.data.local.model.ProjectModel;
import com.galtevik.lightsensor.model.entity.ProjectListItemModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectListItemModelMapper {
    public ProjectListItemModelMapper() {
    }

    /**
     * Returns a fresh list: null or empty input gives an empty one, and null elements are skipped,
     * so the output can be shorter than the input while keeping its order.
     */
    public static List<ProjectListItemModel> convert(List<ProjectModel> ProjectModelList) {
        final List<ProjectListItemModel> ProjectList = new ArrayList<>();
        if(ProjectModelList == null || ProjectModelList.isEmpty()) {
            return ProjectList;
        }

        for(ProjectModel projectModel : ProjectModelList) {
            if(projectModel == null) {
                continue;
            }

            ProjectListItemModel item = new ProjectListItemModel(projectModel.getUUID(),
                    projectModel.getSavedAt().getTime(),
                    projectModel.getName(),
                    projectModel.getDescription(),
                    projectModel.getRecordIndex(),
                    projectModel.getDistanceFromGround(),
                    projectModel.getDistanceFromLightSource(),
                    projectModel.getPhoto0(),
                    projectModel.getPhoto1(),
                    projectModel.getPhoto2(),
                    projectModel.getRecords()
            );
            ProjectList.add(item);
        }
        return ProjectList;
    }
}
