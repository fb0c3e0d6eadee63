/*
 * Inserts rows into one of twenty-one tables through Room, with the kind field choosing both the
 * SQL text and how an entity's fields fill its placeholders. Room's EntityInsertionAdapter
 * compiles the string from createQuery and calls bind for each entity before running it. For every
 * kind the two switches must therefore agree: same case number, and bind's 1-based indexes in the
 * column order of the VALUES list. Kinds outside 0 to 19 fall to the default and handle
 * tblSurveyQuestions in both methods. Kinds 0 and 10 have SQL, but bind throws ClassCastException
 * for them.
 */
package app.complaint;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class InsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction and read by both switches, so one adapter instance serves exactly one
     * table.
     */
    public final int kind;

    /**
     * kind must match the entity class later passed in; a mismatch surfaces as ClassCastException
     * in bind.
     */
    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    // Same adapter, built through the single-argument superclass constructor.
    public InsertAdapter(RoomDatabase database, int kind, boolean flag) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object value) {
        // Each case casts value to its entity type. Nullable String fields go through bindNull
        // because the framework's bindString throws on null, int fields are widened to long, and
        // doubles are bound directly.
        switch (this.kind) {
            case 0:
                throw new ClassCastException();
            case 1:
                // Three values, id, name and isActive, in the carClass column order.
                CarClassTable table = (CarClassTable) value;
                stmt.bindLong(1, (long) table.id);
                if (table.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, table.name);
                }
                stmt.bindLong(3, (long) table.isActive);
                return;
            case 2:
                CarTypeTable table2 = (CarTypeTable) value;
                stmt.bindLong(1, (long) table2.id);
                if (table2.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, table2.name);
                }
                stmt.bindLong(3, (long) table2.carClassId);
                return;
            case 3:
                CargoCost cargoCost = (CargoCost) value;
                stmt.bindLong(1, (long) cargoCost.id);
                if (cargoCost.cost == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, cargoCost.cost);
                }
                stmt.bindLong(3, (long) cargoCost.carClassId);
                return;
            case 4:
                CargoType cargoType = (CargoType) value;
                // The id1 field fills the id column.
                stmt.bindLong(1, (long) cargoType.id1);
                if (cargoType.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, cargoType.name);
                }
                return;
            case 5:
                CargoWeight cargoWeight = (CargoWeight) value;
                stmt.bindLong(1, (long) cargoWeight.id);
                if (cargoWeight.weight == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, cargoWeight.weight);
                }
                return;
            case 6:
                // All seven tblChat columns are bound; the insert is OR IGNORE, so a row whose key
                // already exists keeps its old values.
                ChatEntry chatEntry = (ChatEntry) value;
                stmt.bindLong(1, (long) chatEntry.id);
                stmt.bindLong(2, (long) chatEntry.userId);
                stmt.bindLong(3, (long) chatEntry.senderUserId);
                stmt.bindLong(4, (long) chatEntry.type);
                if (chatEntry.message == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, chatEntry.message);
                }
                if (chatEntry.saveDate == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, chatEntry.saveDate);
                }
                if (chatEntry.senderName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, chatEntry.senderName);
                }
                return;
            case 7:
                CheckOutCargoCustomer customer = (CheckOutCargoCustomer) value;
                stmt.bindLong(1, (long) customer.id);
                if (customer.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, customer.name);
                }
                return;
            case 8:
                // A FilterItem fills cityTable, with lat, lng and distance bound as doubles in
                // that column order.
                FilterItem item = (FilterItem) value;
                stmt.bindLong(1, (long) item.id);
                if (item.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, item.name);
                }
                stmt.bindDouble(3, item.lat);
                stmt.bindDouble(4, item.lng);
                stmt.bindDouble(5, item.distance);
                return;
            case 9:
                ComplaintReasonTable complaintReasonTable = (ComplaintReasonTable) value;
                // The id and name fields are written to the id and name columns.
                stmt.bindLong(1, (long) complaintReasonTable.id);
                if (complaintReasonTable.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, complaintReasonTable.name);
                }
                // isCustomerReason goes to the third column.
                stmt.bindLong(3, (long) complaintReasonTable.isCustomerReason);
                return;
            case 10:
                throw new ClassCastException();
            case 11:
                DispatchingCalledDriver dispatchingCalledDriver = (DispatchingCalledDriver) value;
                // The 0 in recordId becomes NULL through nullif(?, 0) in the SQL, so no real id is
                // sent, and isCalled is always stored as 1.
                stmt.bindLong(1, 0);
                stmt.bindLong(2, (long) dispatchingCalledDriver.serviceId);
                stmt.bindLong(3, (long) dispatchingCalledDriver.driverId);
                stmt.bindLong(4, 1);
                return;
            case 12:
                DispatchingTable dispatchingTable = (DispatchingTable) value;
                // Twenty-three values in column-list order. isFill (2), callDriver (21) and
                // callCustomer (22) always start at 0. Every String here is bound without a null
                // check, so each of those fields must be non-null.
                stmt.bindLong(1, (long) dispatchingTable.serviceId);
                stmt.bindLong(2, 0);
                stmt.bindLong(3, (long) dispatchingTable.customerId);
                stmt.bindLong(4, (long) dispatchingTable.carType);
                stmt.bindString(5, dispatchingTable.carTypeName);
                stmt.bindLong(6, (long) dispatchingTable.cityId);
                stmt.bindString(7, dispatchingTable.cityName);
                stmt.bindString(8, dispatchingTable.saveDate);
                stmt.bindString(9, dispatchingTable.price);
                stmt.bindLong(10, (long) dispatchingTable.carClassId);
                stmt.bindString(11, dispatchingTable.carClassName);
                stmt.bindString(12, dispatchingTable.serviceType);
                stmt.bindString(13, dispatchingTable.sourceAddress);
                stmt.bindString(14, dispatchingTable.destinationAddress);
                stmt.bindString(15, dispatchingTable.customerPhoneNumber);
                stmt.bindString(16, dispatchingTable.customerMobile);
                stmt.bindLong(17, (long) dispatchingTable.status);
                stmt.bindString(18, dispatchingTable.customerName);
                stmt.bindString(19, dispatchingTable.carModel);
                stmt.bindLong(20, (long) dispatchingTable.sourceStation);
                stmt.bindLong(21, 0);
                stmt.bindLong(22, 0);
                stmt.bindString(23, dispatchingTable.discount);
                return;
            case 13:
                FilterPackageNamesTable filterPackageNamesTable = (FilterPackageNamesTable) value;
                // Same nullif pattern: the 0 becomes NULL in id, and name is the only value taken
                // from the entity.
                stmt.bindLong(1, 0);
                if (filterPackageNamesTable.name == null) {
                    stmt.bindNull(2);
                    return;
                } else {
                    stmt.bindString(2, filterPackageNamesTable.name);
                    return;
                }
            case 14:
                ReasonCancelTable reasonCancelTable = (ReasonCancelTable) value;
                // The query is OR IGNORE, so a cancel reason whose key already exists is dropped
                // instead of replacing the stored one.
                stmt.bindLong(1, (long) reasonCancelTable.id);
                if (reasonCancelTable.description == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, reasonCancelTable.description);
                }
                stmt.bindLong(3, (long) reasonCancelTable.type);
                stmt.bindLong(4, (long) reasonCancelTable.companyId);
                stmt.bindLong(5, (long) reasonCancelTable.carClass);
                return;
            case 15:
                ServiceFailureReasonTable serviceFailureReasonTable = (ServiceFailureReasonTable) value;
                stmt.bindLong(1, (long) serviceFailureReasonTable.id);
                if (serviceFailureReasonTable.subject == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, serviceFailureReasonTable.subject);
                }
                stmt.bindLong(3, (long) serviceFailureReasonTable.companyId);
                return;
            case 16:
                ServiceTypeEntry serviceTypeEntry = (ServiceTypeEntry) value;
                stmt.bindLong(1, (long) serviceTypeEntry.id);
                if (serviceTypeEntry.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, serviceTypeEntry.name);
                }
                return;
            case 17:
                StationEntry stationEntry = (StationEntry) value;
                // stationName is bound without a null check, unlike the nullable names in other
                // cases.
                stmt.bindLong(1, (long) stationEntry.stationId);
                stmt.bindLong(2, (long) stationEntry.stationCode);
                stmt.bindString(3, stationEntry.stationName);
                return;
            case 18:
                SurveyActionEntry surveyActionEntry = (SurveyActionEntry) value;
                // Binds id, answerId, actionLabel and value; the two strings may be null.
                stmt.bindLong(1, (long) surveyActionEntry.id);
                stmt.bindLong(2, (long) surveyActionEntry.answerId);
                if (surveyActionEntry.actionLabel == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, surveyActionEntry.actionLabel);
                }
                if (surveyActionEntry.value == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, surveyActionEntry.value);
                }
                return;
            case 19:
                SurveyAnswerEntry surveyAnswerEntry = (SurveyAnswerEntry) value;
                // Seven values; text and typedAnswer may be null, and isSelected is bound as a
                // long.
                stmt.bindLong(1, (long) surveyAnswerEntry.id);
                stmt.bindLong(2, (long) surveyAnswerEntry.surveyTemplateId);
                stmt.bindLong(3, (long) surveyAnswerEntry.surveyTemplateQuestionId);
                if (surveyAnswerEntry.text == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, surveyAnswerEntry.text);
                }
                stmt.bindLong(5, (long) surveyAnswerEntry.type);
                stmt.bindLong(6, (long) surveyAnswerEntry.isSelected);
                if (surveyAnswerEntry.typedAnswer == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, surveyAnswerEntry.typedAnswer);
                }
                return;
            default:
                // Any kind not listed, including 20 or a negative value, binds a
                // SurveyQuestionEntry to match the default query.
                SurveyQuestionEntry surveyQuestionEntry = (SurveyQuestionEntry) value;
                stmt.bindLong(1, (long) surveyQuestionEntry.id);
                stmt.bindLong(2, (long) surveyQuestionEntry.surveyTemplateId);
                if (surveyQuestionEntry.questionText == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, surveyQuestionEntry.questionText);
                }
                stmt.bindLong(4, (long) surveyQuestionEntry.surveyPoolId);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // The conflict clause differs by kind. OR REPLACE deletes a conflicting row and writes the
        // new one, while OR IGNORE keeps the old row and skips the new one; kinds 0, 6, 11, 12,
        // 13, 14 and 17 use IGNORE.
        switch (this.kind) {
            case 0:
                // nullif(?, 0) stores NULL in addressId when 0 is bound.
                return "INSERT OR IGNORE INTO `addressTable` (`addressId`,`serviceId`,`mongoId`,`sqlId`,`station`,`address`,`isEdited`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `carClass` (`id`,`name`,`isActive`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `carType` (`id`,`name`,`carClassId`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `cargoCost` (`id`,`cost`,`carClassId`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `cargoType` (`id`,`name`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `cargoWeight` (`id`,`weight`) VALUES (?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `tblChat` (`id`,`userId`,`senderUserId`,`type`,`message`,`saveDate`,`senderName`) VALUES (?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `checkOutCargoCustomer` (`id`,`name`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `cityTable` (`id`,`name`,`lat`,`lng`,`distance`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `complaintReason` (`id`,`name`,`isCustomerReason`) VALUES (?,?,?)";
            case 10:
                // determination uses the same nullif form for myKey.
                return "INSERT OR REPLACE INTO `determination` (`myKey`,`serviceId`,`mongoId`,`priceable`,`cityCode`,`voipId`,`voipLink`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `dispatchingCalledDrivers` (`recordId`,`serviceId`,`driverId`,`isCalled`) VALUES (nullif(?, 0),?,?,?)";
            case 12:
                // The placeholder count, 23, must equal the number of binds in case 12.
                return "INSERT OR IGNORE INTO `dispatchingTable` (`serviceId`,`isFill`,`customerId`,`carType`,`carTypeName`,`cityId`,`cityName`,`saveDate`,`price`,`carClassId`,`carClassName`,`serviceType`,`sourceAddress`,`destinationAddress`,`customerPhoneNumber`,`customerMobile`,`status`,`customerName`,`carModel`,`sourceStation`,`callDriver`,`callCustomer`,`discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR IGNORE INTO `tblFilterPackageNames` (`id`,`name`) VALUES (nullif(?, 0),?)";
            case 14:
                return "INSERT OR IGNORE INTO `tblReasonCancel` (`id`,`description`,`type`,`companyId`,`carClass`) VALUES (?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `tblServiceFailureReason` (`id`,`subject`,`companyId`) VALUES (?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `serviceType` (`id`,`name`) VALUES (?,?)";
            case 17:
                return "INSERT OR IGNORE INTO `stationTable` (`stationId`,`stationCode`,`stationName`) VALUES (?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `tblSurveyActions` (`id`,`answerId`,`actionLabel`,`value`) VALUES (?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `tblSurveyAnswers` (`id`,`surveyTemplateId`,`surveyTemplateQuestionId`,`text`,`type`,`isSelected`,`typedAnswer`) VALUES (?,?,?,?,?,?,?)";
            default:
                // Reached by every kind outside 0 to 19.
                return "INSERT OR REPLACE INTO `tblSurveyQuestions` (`id`,`surveyTemplateId`,`questionText`,`surveyPoolId`) VALUES (?,?,?,?)";
        }
    }
}
