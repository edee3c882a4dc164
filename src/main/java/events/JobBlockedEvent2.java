package events;

public class JobBlockedEvent2 {
}
