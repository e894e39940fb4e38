/*
 * Maps stored ProjectModel rows into ProjectListItemModel objects for a list, copying the
 * identifier, name, description, distances, photos and records field by field.
 */
package com.pelnovo.lightingnavigator.android.model.entity.mapper;

import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.model.entity.ProjectListItemModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectListItemModelMapper {

    public static List<ProjectListItemModel> convert(List<ProjectModel> projectModels) {
        List<ProjectListItemModel> projectListItemModels = new ArrayList<>();

        // Null or empty input yields a new empty list, never null.
        if (projectModels == null || projectModels.isEmpty() ) {
            return projectListItemModels;
        }

        for ( ProjectModel i : projectModels) {
            // Null entries are skipped, so the output can be shorter than the input and positions
            // may not match.
            if ( i == null ) {
                continue;
            }

            // Each non-null project must have a saved-at value, since getTime() is called on it
            // directly.
            ProjectListItemModel projectListItemModel = new ProjectListItemModel(
                i.getUUID(),
                i.getSavedAt().getTime(),
                i.getName(),
                i.getDescription(),
                i.getRecordIndex(),
                i.getDistanceFromGround(),
                i.getDistanceFromLightSource(),
                i.getPhoto0(),
                i.getPhoto1(),
                i.getPhoto2(),
                i.getRecords());

            projectListItemModels.add(projectListItemModel);
        }

        return projectListItemModels;
    }
}
