package events;

public class CompanyBlockedEvent2 {
}
