/*
 * Declares queries and edits on records and projects, keyed by UUID or keyword. Every method
 * returns void, so no result comes back through the call; the shown use cases call same-named
 * RecordRepository methods and learn the outcome from DataEvent posts on EventBus.
 */
package com.pelnovo.lightingnavigator.android.domain.datasource;

import com.pelnovo.lightingnavigator.android.domain.model.Project;
import com.pelnovo.lightingnavigator.android.domain.model.Record;

import java.util.List;

public interface RecordDataSource {

    void getAllProjects();

    void getAllRecords();

    void getRecords(List<String> uuidList);

    void getRecordInProject(String uuid);

    void getMeasurement(String uuid);

    void getFilteredProjects(final String keyword);

    void getFilteredRecords(final String keyword);

    void queryRecordsWithName(final String keyword);

    void addRecord(Record record);

    void deleteRecord(List<String> uuidList);

    void updateRecord(Record record);

    void addProject(Project project);

    void updateProject(Project project);

    void deleteProject(String uuid);
}
