/*
 * Lists record, project and measurement operations; every method returns void, so an
 * implementation must hand results back some other way than a return value.
 */
package com.galtevik.lightsensor.domain.datasource;

import com.galtevik.lightsensor.domain.model.Project;
import com.galtevik.lightsensor.domain.model.Record;

import java.util.List;

public interface RecordDataSource {
    void getAllRecords();
    void getRecords(List<String> uuidList);
    void getRecordInProject(String projectUUID);
    void getFilteredRecords(String unit);
    void queryRecordsWithName(String productName);
    void addRecord(Record record);
    void updateRecord(Record record);
    /**
     * Records are deleted as a batch of UUIDs, while projects are deleted one UUID at a time.
     */
    void deleteRecord(List<String> uuidList);

    void getAllProjects();
    void getFilteredProjects(String unit);
    void addProject(Project project);
    void updateProject(Project project);
    void deleteProject(String uuid);

    void getMeasurement(String uuid);
}
