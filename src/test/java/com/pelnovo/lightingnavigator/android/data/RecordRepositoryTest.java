/*
 * Exercises the record and project use cases end to end against the app's store. Each test starts
 * the app, stores fixtures through AddRecord and AddProject, then reads them back through the
 * query use cases and checks which UUIDs come back in what order. Every use case goes through
 * UseCaseHandler.INSTANCE via start(), whose callback fills an AtomicReference; call() then waits
 * with AppRun.until for that answer and settles before returning it. AppRun.finish after each test
 * closes the app started in setUp.
 */
package com.pelnovo.lightingnavigator.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.AddProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.AddRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.DeleteProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.DeleteRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetAllProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetAllRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetFilteredProjectList;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetFilteredRecordList;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetMeasurement;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecordInProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecordList;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.UpdateProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.UpdateRecord;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.model.entity.ProjectListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Records and projects kept in the store, through the use cases as the presenters run them
 * (UseCaseHandler, worker thread, answer on the main thread), after the app's own start has set
 * Realm up.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordRepositoryTest {

    @Before
    public void setUp() {
        AppRun.start();
    }

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** Home and Records: stand-alone records only, newest first. */
    @Test
    public void allStandAloneRecordsComeNewestFirst() {
        RecordModel older = add(record("older", 1000, null));
        RecordModel newer = add(record("newer", 3000, null));
        ProjectModel project = addProject(project("Hall", 2000));
        // The project record at 2000 lies between the two stand-alone ones, so it would show up in
        // the middle if project records were not excluded. The expected order is newer (3000),
        // then older (1000).
        add(record("01", 2000, project.getUUID()));

        List<RecordModel> all = call(new GetAllRecord(), new GetAllRecord.RequestValues()).getRecordList();
        assertEquals(Arrays.asList(newer.getUUID(), older.getUUID()), uuidsOf(all));
        // The CCT equals the save time, so 3000 shows that the newest record came back with its
        // own measurement.
        assertEquals(3000f, all.get(0).getMeasurement().getCCT(), 0f);
        // GetRecordList gives list items instead of models, but must give the same two UUIDs in
        // the same order.
        assertEquals(Arrays.asList(newer.getUUID(), older.getUUID()),
                itemUuids(call(new GetRecordList(), new GetRecordList.RequestValues()).getRecordItemList()));
    }

    /**
     * Record form and detail: a record by UUID and its measurement; an unknown UUID
     * gives no record (the form then shows a blank one).
     */
    @Test
    public void aRecordIsFoundByUuidWithItsMeasurement() {
        // A second record makes sure the lookup filters by UUID rather than returning the only
        // record in the store.
        add(record("other", 1000, null));
        RecordModel saved = add(record("desk", 2000, null));

        List<RecordModel> found = call(new GetRecord(),
                new GetRecord.RequestValues(Collections.singletonList(saved.getUUID()))).getRecordList();
        assertEquals(1, found.size());
        assertEquals("desk", found.get(0).getMeasureName());
        assertEquals(2000f, call(new GetMeasurement(),
                new GetMeasurement.RequestValues(saved.getUUID())).getMeasurement().getCCT(), 0f);

        // An unknown UUID is answered through onSuccess with an empty list, not through onError.
        assertTrue(call(new GetRecord(), new GetRecord.RequestValues(
                Collections.singletonList("no such uuid"))).getRecordList().isEmpty());
    }

    /** Record form edit: an update of a stored UUID replaces that record, adding none. */
    @Test
    public void anUpdateOfAStoredUuidReplacesTheRecord() {
        RecordModel saved = add(record("first name", 1000, null));
        RecordModel edited = record("second name", 1000, null);
        // A new model carrying the stored UUID is passed, not the stored object, so the update
        // must match by UUID. Finding one record afterwards shows nothing was added.
        edited.setUUID(saved.getUUID());
        edited.setNote("a note");
        call(new UpdateRecord(), new UpdateRecord.RequestValues(edited));

        List<RecordModel> all = call(new GetAllRecord(), new GetAllRecord.RequestValues()).getRecordList();
        assertEquals(1, all.size());
        assertEquals("second name", all.get(0).getMeasureName());
        assertEquals("a note", all.get(0).getNote());
    }

    /**
     * Records: a delete removes the given records only, and drops them from a project's list;
     * an empty selection deletes nothing.
     */
    @Test
    public void aDeleteLeavesTheOtherRecords() {
        RecordModel a = add(record("a", 1000, null));
        RecordModel b = add(record("b", 2000, null));
        RecordModel c = add(record("c", 3000, null));
        ProjectModel project = addProject(project("Lobby", 4000));
        // The links to a and c are saved through UpdateProject, so the delete below must also
        // clear a from the project's list.
        project.setRecords(Arrays.asList(a, c));
        call(new UpdateProject(), new UpdateProject.RequestValues(project));

        // b belongs to no project; c, still linked, must remain in both lists.
        call(new DeleteRecord(), new DeleteRecord.RequestValues(Arrays.asList(a.getUUID(), b.getUUID())));

        List<RecordModel> all = call(new GetAllRecord(), new GetAllRecord.RequestValues()).getRecordList();
        assertEquals(Collections.singletonList(c.getUUID()), uuidsOf(all));
        List<ProjectListItemModel> projects = call(new GetAllProject(), new GetAllProject.RequestValues()).getProjectList();
        // Lobby is the only project, so get(0) is Lobby, and its list keeps only c.
        assertEquals(Collections.singletonList(c.getUUID()), uuidsOf(projects.get(0).getRecords()));

        // An empty UUID list must leave the store as it was.
        call(new DeleteRecord(), new DeleteRecord.RequestValues(Collections.emptyList()));
        assertEquals(Collections.singletonList(c.getUUID()),
                uuidsOf(call(new GetAllRecord(), new GetAllRecord.RequestValues()).getRecordList()));
    }

    /**
     * Records search (tab 0): stand-alone records, with no or an empty project UUID, whose name
     * contains the text, in any case.
     */
    @Test
    public void aRecordSearchMatchesTheNameInAnyCase() {
        RecordModel office = add(record("Office Desk", 1000, null));
        add(record("Hall", 2000, null));
        // An empty project UUID is meant to count as stand-alone, like null. Porch does not
        // contain the text, though, so it stays out of the result either way.
        add(record("Porch", 2500, ""));
        RecordModel lamp = add(record("desk lamp", 3000, null));
        ProjectModel project = addProject(project("Desks", 500));
        // desk 01 contains the text but belongs to a project, so it is left out. The project Desks
        // is not a record, so it is left out too.
        add(record("desk 01", 4000, project.getUUID()));

        // Both matches come newest first: desk lamp (3000) before Office Desk (1000). The
        // upper-case query matches the mixed-case names.
        assertEquals(Arrays.asList(lamp.getUUID(), office.getUUID()), itemUuids(call(new GetFilteredRecordList(),
                new GetFilteredRecordList.RequestValues("DESK")).getRecordItemList()));
    }

    /** Project and Records' project tab: the records of one project, newest first. */
    @Test
    public void theRecordsOfAProjectComeNewestFirst() {
        ProjectModel hall = addProject(project("Hall", 1000));
        ProjectModel lobby = addProject(project("Lobby", 2000));
        RecordModel first = add(record("01", 1000, hall.getUUID()));
        RecordModel second = add(record("02", 2000, hall.getUUID()));
        // Lobby's record has the same name, 01, so the filter must go by project UUID rather than
        // by name. The stand-alone record stays out as well.
        add(record("01", 3000, lobby.getUUID()));
        add(record("alone", 4000, null));

        assertEquals(Arrays.asList(second.getUUID(), first.getUUID()), itemUuids(call(new GetRecordInProject(),
                new GetRecordInProject.RequestValues(hall.getUUID())).getRecordItemList()));
    }

    /**
     * Records' project tab, Project and Project info: projects are added,
     * listed newest first, updated with the records linked to them, and deleted; linked records stay
     * stand-alone records.
     */
    @Test
    public void projectsAreAddedUpdatedWithTheirRecordsAndDeleted() {
        ProjectModel hall = addProject(project("Hall", 1000));
        ProjectModel lobby = addProject(project("Lobby", 2000));
        // Lobby (2000) is newer than Hall (1000), so it comes first.
        assertEquals(Arrays.asList(lobby.getUUID(), hall.getUUID()), projectUuids());

        RecordModel linked = add(record("linked", 500, null));
        // At this point the only stand-alone record is linked, so chosen holds just that one.
        List<RecordModel> chosen = call(new GetAllRecord(), new GetAllRecord.RequestValues()).getRecordList();
        // Index 1 is Hall, the older project. It is rebuilt as a ProjectModel from its list item
        // so it can be passed to UpdateProject.
        ProjectModel edited = new ProjectModel(call(new GetAllProject(), new GetAllProject.RequestValues())
                .getProjectList().get(1));
        edited.setRecords(chosen);
        call(new UpdateProject(), new UpdateProject.RequestValues(edited));

        ProjectListItemModel stored = call(new GetAllProject(), new GetAllProject.RequestValues()).getProjectList().get(1);
        assertEquals("Hall", stored.getName());
        // The update kept Hall's name, and Hall now lists the chosen record.
        assertEquals(Collections.singletonList(linked.getUUID()), uuidsOf(stored.getRecords()));

        // Deleting Hall leaves Lobby, and the record Hall linked still comes back from
        // GetAllRecord, so the project's records outlive it.
        call(new DeleteProject(), new DeleteProject.RequestValues(hall.getUUID()));
        assertEquals(Collections.singletonList(lobby.getUUID()), projectUuids());
        assertEquals(Collections.singletonList(linked.getUUID()),
                uuidsOf(call(new GetAllRecord(), new GetAllRecord.RequestValues()).getRecordList()));
    }

    /** Records search (tab 1): projects whose name contains the text, in any case. */
    @Test
    public void aProjectSearchMatchesTheNameInAnyCase() {
        ProjectModel main = addProject(project("Main lobby", 1000));
        addProject(project("Hall", 2000));
        ProjectModel east = addProject(project("LOBBY east", 3000));

        List<String> found = new ArrayList<>();
        for (ProjectListItemModel item : call(new GetFilteredProjectList(),
                new GetFilteredProjectList.RequestValues("Lobby")).getProjectItemList()) {
            found.add(item.getUUID());
        }
        // Two of the three names contain lobby in some case. LOBBY east (3000) comes before Main
        // lobby (1000), and Hall is left out.
        assertEquals(Arrays.asList(east.getUUID(), main.getUUID()), found);
    }

    /**
     * Records' two tabs and their searches loading at once: each use case gets the answer to its
     * own query.
     */
    @Test
    public void queriesRunningTogetherEachGetTheirOwnAnswer() {
        ProjectModel hall = addProject(project("Hall", 1000));
        ProjectModel lobby = addProject(project("Lobby", 2000));
        // inHall is the one project record, so it should appear only in the project query.
        RecordModel inHall = add(record("01", 1000, hall.getUUID()));
        RecordModel desk = add(record("desk", 2000, null));
        RecordModel porch = add(record("porch", 3000, null));

        // All are registered before any runs, as when the screen starts them together.
        GetRecordInProject inProjectCase = new GetRecordInProject();
        GetFilteredRecordList searchCase = new GetFilteredRecordList();
        GetRecordList allCase = new GetRecordList();
        GetFilteredProjectList projectSearchCase = new GetFilteredProjectList();
        GetAllProject projectsCase = new GetAllProject();
        AtomicReference<GetRecordInProject.ResponseValue> inProject =
                start(inProjectCase, new GetRecordInProject.RequestValues(hall.getUUID()));
        AtomicReference<GetFilteredRecordList.ResponseValue> search =
                start(searchCase, new GetFilteredRecordList.RequestValues("desk"));
        AtomicReference<GetRecordList.ResponseValue> all = start(allCase, new GetRecordList.RequestValues());
        AtomicReference<GetFilteredProjectList.ResponseValue> projectSearch =
                start(projectSearchCase, new GetFilteredProjectList.RequestValues("lobby"));
        AtomicReference<GetAllProject.ResponseValue> projects = start(projectsCase, new GetAllProject.RequestValues());
        // until is asserted true only once all five references hold answers. settle then lets
        // pending main-thread work finish before the answers are read.
        assertTrue(AppRun.until(() -> inProject.get() != null && search.get() != null && all.get() != null
                && projectSearch.get() != null && projects.get() != null));
        AppRun.settle();

        assertEquals(Collections.singletonList(inHall.getUUID()), itemUuids(inProject.get().getRecordItemList()));
        assertEquals(Collections.singletonList(desk.getUUID()), itemUuids(search.get().getRecordItemList()));
        // GetRecordList leaves out the project record inHall, giving porch (3000) then desk
        // (2000).
        assertEquals(Arrays.asList(porch.getUUID(), desk.getUUID()), itemUuids(all.get().getRecordItemList()));
        // Only Lobby contains lobby, while GetAllProject lists both Hall and Lobby.
        assertEquals(1, projectSearch.get().getProjectItemList().size());
        assertEquals(lobby.getUUID(), projectSearch.get().getProjectItemList().get(0).getUUID());
        assertEquals(2, projects.get().getProjectList().size());
    }

    // The models as the app's screens build them (ProjectMvpPresenter, IntroductionMvpController,
    // RecordMvpController, MeasurementModelMapper); the CCT is the save time, to tell them apart.

    private static RecordModel record(String name, long savedAt, String projectUuid) {
        MeasurementModel measurement = new MeasurementModel();
        measurement.setRawData("[1,2,3]");
        measurement.setCCT(savedAt);
        measurement.setLUX(500f);
        measurement.setRA(80f);
        measurement.setR9(10f);
        measurement.setSDCM(3f);
        measurement.setmSDCMContent("3");
        RecordModel record = new RecordModel();
        // A fresh random UUID per call keeps records with the same name apart, such as the two
        // records named 01.
        record.setUUID(UUID.randomUUID().toString());
        record.setSavedAt(new Date(savedAt));
        record.setMeasurement(measurement);
        record.setMeasureName(name);
        // A null project UUID makes the record stand-alone; a project's UUID ties the record to
        // that project.
        record.setProjectUUID(projectUuid);
        record.setDistanceFromLightSource(new DistanceModel(true, -9999f, -9999f));
        record.setDistanceFromGround(new DistanceModel(true, -9999f, -9999f));
        return record;
    }

    private static ProjectModel project(String name, long savedAt) {
        ProjectModel project = new ProjectModel(name, null, null, null);
        // The save time decides the project's place in the newest-first lists.
        project.setSavedAt(new Date(savedAt));
        return project;
    }

    /**
     * Returns the same model it stored, so a test can keep using its UUID.
     */
    private static RecordModel add(RecordModel record) {
        call(new AddRecord(), new AddRecord.RequestValues(record));
        return record;
    }

    private static ProjectModel addProject(ProjectModel project) {
        call(new AddProject(), new AddProject.RequestValues(project));
        return project;
    }

    /**
     * Gives the UUIDs of all projects in the order GetAllProject returns them, newest first.
     */
    private static List<String> projectUuids() {
        List<String> uuids = new ArrayList<>();
        for (ProjectListItemModel item : call(new GetAllProject(), new GetAllProject.RequestValues()).getProjectList()) {
            uuids.add(item.getUUID());
        }
        return uuids;
    }

    /**
     * Keeps the order the use case returned, so the lists can be compared directly for order
     * checks.
     */
    private static List<String> uuidsOf(List<RecordModel> records) {
        List<String> uuids = new ArrayList<>();
        for (RecordModel record : records) {
            uuids.add(record.getUUID());
        }
        return uuids;
    }

    /**
     * Does the same as uuidsOf, but for the list items that the list-style use cases return.
     */
    private static List<String> itemUuids(List<RecordListItemModel> items) {
        List<String> uuids = new ArrayList<>();
        for (RecordListItemModel item : items) {
            uuids.add(item.getUUID());
        }
        return uuids;
    }

    /** Runs the use case as the presenters do and waits for its answer on the main thread. */
    private static <Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> P call(
            UseCase<Q, P> useCase, Q request) {
        AtomicReference<P> answer = start(useCase, request);
        // until's result is asserted, so a use case that never answers fails with its class name
        // instead of returning null below.
        assertTrue(useCase.getClass().getSimpleName() + " gave no answer", AppRun.until(() -> answer.get() != null));
        // settle lets any main-thread work left after the callback run before the next step reads
        // the store.
        AppRun.settle();
        return answer.get();
    }

    /** Runs the use case as the presenters do; its answer comes later on the main thread. */
    private static <Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> AtomicReference<P> start(
            UseCase<Q, P> useCase, Q request) {
        // The AtomicReference is a holder the callback can set, since the anonymous class can
        // capture only effectively final locals. It stays null until onSuccess runs.
        AtomicReference<P> answer = new AtomicReference<>();
        UseCaseHandler.INSTANCE.execute(useCase, request, new UseCase.UseCaseCallback<P>() {
            @Override
            public void onSuccess(P response) {
                answer.set(response);
            }

            @Override
            public void onError() {
                // An error answer raises a failure naming the use case, and the reference stays
                // null.
                fail(useCase.getClass().getSimpleName() + " answered an error");
            }
        });
        return answer;
    }
}
