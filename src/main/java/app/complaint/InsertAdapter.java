package app.complaint;

import androidx.room.d_2;
import androidx.room.q_2;

/**
 * Each instance serves one table, chosen by kind. bind and createQuery switch on the same kind, so
 * a new table needs a matching case in both, with parameters bound in the order of that query's
 * column list.
 */
public final class InsertAdapter extends d_2 {
    public final int kind;

    public InsertAdapter(q_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    // Same adapter, built through the single-argument superclass constructor.
    public InsertAdapter(q_2 database, int kind, boolean flag) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(t0.e_2 stmt, Object value) {
        // Any kind not listed, including negatives and values above 19, falls to the default
        // branch and is cast to SurveyQuestionEntry. value must be the class its case casts to, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                throw new ClassCastException();
            case 1:
                CarClassTable table = (CarClassTable) value;
                stmt.t(1, (long) table.id);
                // Each nullable text column takes the null branch, so h never receives null. The
                // same pattern repeats for every nullable string below.
                if (table.name == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, table.name);
                }
                stmt.t(3, (long) table.isActive);
                return;
            case 2:
                CarTypeTable table2 = (CarTypeTable) value;
                stmt.t(1, (long) table2.id);
                if (table2.name == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, table2.name);
                }
                stmt.t(3, (long) table2.carClassId);
                return;
            case 3:
                CargoCost cargoCost = (CargoCost) value;
                stmt.t(1, (long) cargoCost.id);
                if (cargoCost.cost == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, cargoCost.cost);
                }
                stmt.t(3, (long) cargoCost.carClassId);
                return;
            case 4:
                CargoType cargoType = (CargoType) value;
                stmt.t(1, (long) cargoType.id);
                if (cargoType.name == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, cargoType.name);
                }
                return;
            case 5:
                CargoWeight cargoWeight = (CargoWeight) value;
                stmt.t(1, (long) cargoWeight.id);
                if (cargoWeight.weight == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, cargoWeight.weight);
                }
                return;
            case 6:
                ChatEntry chatEntry = (ChatEntry) value;
                stmt.t(1, (long) chatEntry.id);
                stmt.t(2, (long) chatEntry.userId);
                stmt.t(3, (long) chatEntry.senderUserId);
                stmt.t(4, (long) chatEntry.type);
                if (chatEntry.message == null) {
                    stmt.H(5);
                } else {
                    stmt.h(5, chatEntry.message);
                }
                if (chatEntry.saveDate == null) {
                    stmt.H(6);
                } else {
                    stmt.h(6, chatEntry.saveDate);
                }
                if (chatEntry.senderName == null) {
                    stmt.H(7);
                } else {
                    stmt.h(7, chatEntry.senderName);
                }
                return;
            case 7:
                CheckOutCargoCustomer customer = (CheckOutCargoCustomer) value;
                stmt.t(1, (long) customer.id);
                if (customer.name == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, customer.name);
                }
                return;
            case 8:
                // FilterItem rows are written to cityTable, not to a table named after the class.
                FilterItem item = (FilterItem) value;
                stmt.t(1, (long) item.id);
                if (item.name == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, item.name);
                }
                stmt.m(3, item.lat);
                stmt.m(4, item.lng);
                stmt.m(5, item.distance);
                return;
            case 9:
                ComplaintReasonTable complaintReasonTable = (ComplaintReasonTable) value;
                // The reasonId and reasonName fields are written to the id and name columns.
                stmt.t(1, (long) complaintReasonTable.reasonId);
                if (complaintReasonTable.reasonName == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, complaintReasonTable.reasonName);
                }
                stmt.t(3, (long) complaintReasonTable.isCustomerReason);
                return;
            case 10:
                throw new ClassCastException();
            case 11:
                DispatchingCalledDriver dispatchingCalledDriver = (DispatchingCalledDriver) value;
                // The 0 bound to recordId becomes NULL through nullif in the query, so this column
                // is never taken from the entity. isCalled is always inserted as 1.
                stmt.t(1, 0);
                stmt.t(2, (long) dispatchingCalledDriver.serviceId);
                stmt.t(3, (long) dispatchingCalledDriver.driverId);
                stmt.t(4, 1);
                return;
            case 12:
                DispatchingTable dispatchingTable = (DispatchingTable) value;
                stmt.t(1, (long) dispatchingTable.serviceId);
                // isFill, callDriver and callCustomer always start at 0 here, and WriteStatement
                // later sets each to 1 for a serviceId. Positions 1 to 23 must follow the column
                // order of the kind 12 query.
                stmt.t(2, 0);
                stmt.t(3, (long) dispatchingTable.customerId);
                stmt.t(4, (long) dispatchingTable.carType);
                stmt.h(5, dispatchingTable.carTypeName);
                stmt.t(6, (long) dispatchingTable.cityId);
                stmt.h(7, dispatchingTable.cityName);
                stmt.h(8, dispatchingTable.saveDate);
                stmt.h(9, dispatchingTable.price);
                stmt.t(10, (long) dispatchingTable.carClassId);
                stmt.h(11, dispatchingTable.carClassName);
                stmt.h(12, dispatchingTable.serviceType);
                stmt.h(13, dispatchingTable.sourceAddress);
                stmt.h(14, dispatchingTable.destinationAddress);
                stmt.h(15, dispatchingTable.customerPhoneNumber);
                stmt.h(16, dispatchingTable.customerMobile);
                stmt.t(17, (long) dispatchingTable.status);
                stmt.h(18, dispatchingTable.customerName);
                stmt.h(19, dispatchingTable.carModel);
                stmt.t(20, (long) dispatchingTable.sourceStation);
                stmt.t(21, 0);
                stmt.t(22, 0);
                stmt.h(23, dispatchingTable.discount);
                return;
            case 13:
                FilterPackageNamesTable filterPackageNamesTable = (FilterPackageNamesTable) value;
                // As with kind 11, this 0 becomes NULL through nullif, so name is the only value
                // taken from the entity.
                stmt.t(1, 0);
                if (filterPackageNamesTable.name == null) {
                    stmt.H(2);
                    return;
                } else {
                    stmt.h(2, filterPackageNamesTable.name);
                    return;
                }
            case 14:
                ReasonCancelTable reasonCancelTable = (ReasonCancelTable) value;
                stmt.t(1, (long) reasonCancelTable.id);
                if (reasonCancelTable.description == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, reasonCancelTable.description);
                }
                stmt.t(3, (long) reasonCancelTable.type);
                stmt.t(4, (long) reasonCancelTable.companyId);
                stmt.t(5, (long) reasonCancelTable.carClass);
                return;
            case 15:
                ServiceFailureReasonTable serviceFailureReasonTable = (ServiceFailureReasonTable) value;
                stmt.t(1, (long) serviceFailureReasonTable.id);
                if (serviceFailureReasonTable.subject == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, serviceFailureReasonTable.subject);
                }
                stmt.t(3, (long) serviceFailureReasonTable.companyId);
                return;
            case 16:
                ServiceTypeEntry serviceTypeEntry = (ServiceTypeEntry) value;
                stmt.t(1, (long) serviceTypeEntry.id);
                if (serviceTypeEntry.name == null) {
                    stmt.H(2);
                } else {
                    stmt.h(2, serviceTypeEntry.name);
                }
                return;
            case 17:
                StationEntry stationEntry = (StationEntry) value;
                stmt.t(1, (long) stationEntry.stationId);
                stmt.t(2, (long) stationEntry.stationCode);
                stmt.h(3, stationEntry.stationName);
                return;
            case 18:
                SurveyActionEntry surveyActionEntry = (SurveyActionEntry) value;
                stmt.t(1, (long) surveyActionEntry.id);
                stmt.t(2, (long) surveyActionEntry.answerId);
                if (surveyActionEntry.actionLabel == null) {
                    stmt.H(3);
                } else {
                    stmt.h(3, surveyActionEntry.actionLabel);
                }
                if (surveyActionEntry.value == null) {
                    stmt.H(4);
                } else {
                    stmt.h(4, surveyActionEntry.value);
                }
                return;
            case 19:
                SurveyAnswerEntry surveyAnswerEntry = (SurveyAnswerEntry) value;
                stmt.t(1, (long) surveyAnswerEntry.id);
                stmt.t(2, (long) surveyAnswerEntry.surveyTemplateId);
                stmt.t(3, (long) surveyAnswerEntry.surveyTemplateQuestionId);
                if (surveyAnswerEntry.text == null) {
                    stmt.H(4);
                } else {
                    stmt.h(4, surveyAnswerEntry.text);
                }
                stmt.t(5, (long) surveyAnswerEntry.type);
                stmt.t(6, (long) surveyAnswerEntry.isSelected);
                if (surveyAnswerEntry.typedAnswer == null) {
                    stmt.H(7);
                } else {
                    stmt.h(7, surveyAnswerEntry.typedAnswer);
                }
                return;
            default:
                SurveyQuestionEntry surveyQuestionEntry = (SurveyQuestionEntry) value;
                stmt.t(1, (long) surveyQuestionEntry.id);
                stmt.t(2, (long) surveyQuestionEntry.surveyTemplateId);
                if (surveyQuestionEntry.questionText == null) {
                    stmt.H(3);
                } else {
                    stmt.h(3, surveyQuestionEntry.questionText);
                }
                stmt.t(4, (long) surveyQuestionEntry.surveyPoolId);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE keeps the stored row when a unique or primary key conflicts, so a repeated
        // insert changes nothing. OR REPLACE deletes the conflicting row and writes the new one.
        switch (this.kind) {
            case 0:
                // With nullif(?, 0), a bound 0 is stored as NULL instead of 0.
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
                return "INSERT OR REPLACE INTO `determination` (`myKey`,`serviceId`,`mongoId`,`priceable`,`cityCode`,`voipId`,`voipLink`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `dispatchingCalledDrivers` (`recordId`,`serviceId`,`driverId`,`isCalled`) VALUES (nullif(?, 0),?,?,?)";
            case 12:
                // Because of OR IGNORE, a key conflict keeps the stored row, including flags
                // already set to 1 by WriteStatement, instead of resetting them to 0.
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
                return "INSERT OR REPLACE INTO `tblSurveyQuestions` (`id`,`surveyTemplateId`,`questionText`,`surveyPoolId`) VALUES (?,?,?,?)";
        }
    }
}
